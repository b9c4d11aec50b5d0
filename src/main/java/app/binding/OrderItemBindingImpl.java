/*
 * Concrete binding for an order line. setLineItem stores the item and requests a rebind.
 * executeBindings then reads the item's title, price, variant and quantity, and writes four texts:
 * the title, the price with its symbol, the variant's filtered title in quantityView, and the
 * quantity prefixed with "x" in a private text view. The image view is only held and receives
 * nothing here. Two dirty bits are used: 0x1 marks a new line item and 0x2 marks a full
 * invalidate.
 */
package app.binding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.bean.graphql.Price;
import com.lanviza.global.bean.graphql.ProductVariant;

public class OrderItemBindingImpl extends OrderItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image is found by id in slot 5. Slots 1 to 4 are text views found by binding tag and
        // slot 0 is the root, which gives the six slots requested below.
        sViewsWithIds.put(2131362711, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;

    public OrderItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, slot 5 the image, slot 2 the price and slot 3 quantityView. Slot 4
        // is kept privately in mboundView1.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This view is not part of the base class; it receives the "x"-prefixed quantity.
        this.mboundView1 = (TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate uses bit 0x2 so it can be told apart from 0x1, which setLineItem
                // sets. Both are covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 6 is the line item. Other ids return false and leave the item unchanged.
            if (6 == variableId) {
                setLineItem((Order.LineItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLineItem(@androidx.annotation.Nullable Order.LineItem LineItem) {
        this.lineItem = LineItem;
        synchronized(this) {
            // Marks the line-item bit so the next executeBindings recomputes all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setLineItem that arrives during the update
        // sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            Order.LineItem lineItem = this.lineItem;
            Price linePrice = null;
            String linePriceGetPriceWithSymbol = null;
            String lineItemGetTitle = null;
            ProductVariant lineVariant = null;
            int lineItemQuantity = 0;
            String lineItemQuantityText = null;
            String lineVariantGetFilteredTitle = null;

        // Either bit, a new line item (0x1) or a full invalidate (0x2), recomputes every text,
        // since all of them depend on the one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every read is skipped. The title, price and variant text stay
                // null and the quantity stays 0.
                if (lineItem != null) {
                    // read LineItem.price
                    linePrice = lineItem.getPrice();
                    // read LineItem.variant
                    lineVariant = lineItem.getVariant();
                    // read LineItem.quantity
                    lineItemQuantity = lineItem.getQuantity();
                    // read LineItem.getTitle()
                    lineItemGetTitle = lineItem.getTitle();
                }


                // A line item without a price leaves the price text null.
                if (linePrice != null) {
                    // read LineItem.price.priceWithSymbol
                    linePriceGetPriceWithSymbol = linePrice.getPriceWithSymbol();
                }


                if (lineVariant != null) {
                    // read LineVariant.filteredTitle
                    lineVariantGetFilteredTitle = lineVariant.getFilteredTitle();
                }
                // "x" followed by LineItem.quantity
                lineItemQuantityText = "x" + lineItemQuantity;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, lineItemQuantityText);
            TextViewBindingAdapter.setText(this.titleView, lineItemGetTitle);
            TextViewBindingAdapter.setText(this.priceView, linePriceGetPriceWithSymbol);
            // quantityView receives the variant's filtered title, not the quantity; the quantity
            // text goes to mboundView1 above.
            TextViewBindingAdapter.setText(this.quantityView, lineVariantGetFilteredTitle);
        }
    }
}
