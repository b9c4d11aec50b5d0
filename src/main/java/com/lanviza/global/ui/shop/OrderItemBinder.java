/*
 * Binds one order row in the order list. It fills the header texts (order number, status,
 * formatted date and total price), then fills a nested RecyclerView with the order's line items,
 * taking each edge's node from the order's page of edges. On the first bind of a row view, it adds
 * a spacing decoration and a new LineItemAdapter. When the view is bound again, the existing
 * adapter's list is cleared and refilled, so decorations do not pile up. Both the row root and the
 * line-item adapter get click listeners built from this order and the activity.
 */
package com.lanviza.global.ui.shop;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingItem;
import app.click.ViewClickListener;
import app.binding.TextRecyclerBinding;
import ui.preview.SpacingItemDecoration;
import text.TextViewHelper;

import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Price;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import ext.DateHelper;

public final class OrderItemBinder extends Lambda<Unit> implements Function1<BindingItem<TextRecyclerBinding, Order>, Unit> {
    public final OrderListActivity activity;

    public OrderItemBinder(OrderListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(BindingItem<TextRecyclerBinding, Order> holder) {
        Order order = holder.data;
        TextRecyclerBinding binding = holder.getBinding();
        List<Order.LineItem> lineItems = null;
        // String.valueOf turns a null number into the text "null", so a missing order shows as
        // "ORDER NO.null".
        binding.primaryText.setText("ORDER NO." + String.valueOf(order == null ? null : order.getOrderNumber()));
        binding.secondaryText.setText(order == null ? null : order.getStatus());
        String processedAt;
        String date;
        // The date is formatted only when both the order and processedAt exist; otherwise null is
        // passed to setPrefixedText.
        if (order != null && (processedAt = order.getProcessedAt()) != null) {
            date = DateHelper.formatDate(processedAt);
        } else {
            date = null;
        }
        TextViewHelper.setPrefixedText("Date:", date, binding.tertiaryText);
        Price totalPrice;
        String priceWithSymbol;
        if (order != null && (totalPrice = order.getTotalPrice()) != null) {
            priceWithSymbol = totalPrice.getPriceWithSymbol();
        } else {
            priceWithSymbol = null;
        }
        TextViewHelper.setPrefixedText("Total ", priceWithSymbol, binding.quaternaryText);

        // first bind sets up decoration and adapter; later binds refresh the existing adapter's items
        RecyclerView.Adapter recyclerAdapter = binding.itemList.getAdapter();
        if (recyclerAdapter == null) {
            // The 8 dp spacing is converted to pixels and truncated to int; for example, density
            // 2.0 gives 16 px and density 2.625 gives 21 px.
            binding.itemList.addItemDecoration(new SpacingItemDecoration(
                    0, (int) (8 * activity.getResources().getDisplayMetrics().density), 0, 4));
            if (order != null) {
                PageResult<Order.LineItem> page = order.getLineItems();
                if (page != null) {
                    List<Edges<Order.LineItem>> edges = page.getEdges();
                    if (edges != null) {
                        // collectionSizeOrDefault pre-sizes the list to the number of edges,
                        // because edges is a List; 10 is used only for iterables that are not
                        // collections.
                        ArrayList<Order.LineItem> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(edges, 10));
                        for (Edges<Order.LineItem> edge : edges) {
                            Order.LineItem node = edge.getNode();
                            // A null node throws NullPointerException here, so every edge must
                            // carry a node.
                            Objects.requireNonNull(node);
                            nodes.add(node);
                        }
                        // toMutableList gives the adapter its own mutable list, which later binds
                        // clear and refill in place.
                        lineItems = CollectionsKt.toMutableList(nodes);
                    }
                }
            }
            // With no order, page or edges, the adapter starts with an empty ArrayList rather than
            // null.
            List<Order.LineItem> data = lineItems == null ? new ArrayList<>() : lineItems;
            OrderListActivity.LineItemAdapter lineItemAdapter = new OrderListActivity.LineItemAdapter(data);
            lineItemAdapter.setOnItemClickListener(new OrderClickListener(order, activity));
            binding.itemList.setAdapter(lineItemAdapter);
        } else {
            OrderListActivity.LineItemAdapter lineItemAdapter;
            // If the view holds some other adapter type, the item list is left untouched, while
            // the header texts and the root click are still updated.
            if (recyclerAdapter instanceof OrderListActivity.LineItemAdapter) {
                lineItemAdapter = (OrderListActivity.LineItemAdapter) recyclerAdapter;
            } else {
                lineItemAdapter = null;
            }
            if (lineItemAdapter != null) {
                if (order != null) {
                    PageResult<Order.LineItem> page = order.getLineItems();
                    if (page != null) {
                        List<Edges<Order.LineItem>> edges = page.getEdges();
                        if (edges != null) {
                            ArrayList<Order.LineItem> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(edges, 10));
                            // The node list is used directly here, because addAll below copies its
                            // elements into the adapter's own list.
                            lineItems = nodes;
                            for (Edges<Order.LineItem> edge : edges) {
                                Order.LineItem node = edge.getNode();
                                Objects.requireNonNull(node);
                                nodes.add(node);
                            }
                        }
                    }
                }
                if (lineItems == null) {
                    // The immutable empty list is only read by addAll, so it clears the rows
                    // without adding any.
                    lineItems = CollectionsKt.emptyList();
                }
                // Clearing and refilling in place needs the adapter's list to be mutable, which
                // the first-bind path ensures.
                List dataList = lineItemAdapter.getLineItems();
                dataList.clear();
                dataList.addAll(lineItems);
                // The single-item flag is true for zero or one line item: one item gives true, and
                // three give false.
                lineItemAdapter.setSingleItem(lineItemAdapter.getLineItems().size() <= 1);
                // A fresh listener replaces the previous one, so line-item clicks refer to the
                // order now bound to this reused row.
                lineItemAdapter.setOnItemClickListener(new OrderClickListener(order, activity));
                // The whole list was replaced, so a full refresh is issued instead of item-level
                // notifications.
                lineItemAdapter.notifyDataSetChanged();
            }
        }

        // The root listener is set on every bind and replaces the one from the previous order.
        binding.getRoot().setOnClickListener(new ViewClickListener(order, activity));
        return Unit.INSTANCE;
    }
}
