/*
 * Renders an order's product lines and price breakdown: item subtotal, shipping, activity
 * discount, grand total and refunds. init binds each line item to a row with its variant image and
 * click handler; setup fills the adapter, then derives each price row from the order and shows or
 * hides its group to match.
 */
package com.lanviza.global.ui.shop

import ext.load
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.OrderDetailBinding3
import app.binding.OrderItemBinding
import app.click.ViewClickListener
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.Order
import com.lanviza.global.bean.graphql.isPositive
import com.lanviza.global.bean.graphql.isShippingLine
import com.lanviza.global.bean.graphql.plus
import com.lanviza.global.bean.graphql.sub
import adapter.BindingAdapter
import adapter.BindingItem

class OrderProductLayout(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    val binding: OrderDetailBinding3
    var adapter: BindingAdapter<OrderItemBinding, Order.LineItem>

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true makes the inflated layout this view's child.
        binding = OrderDetailBinding3.inflate(inflater, this, true)

        adapter = BindingAdapter<OrderItemBinding, Order.LineItem>(
            layoutId = R.layout.item_order_product,
            bind = { holder: BindingItem<OrderItemBinding, Order.LineItem> ->
                holder.binding.setLineItem(holder.data)
                val variant = holder.data?.variant
                if (variant != null) {
                    // Rows without a variant fall back to the default image; the click listener
                    // still receives the possibly null variant.
                    holder.binding.imageView.load(variant.image?.getThumbByDisplayWidth(0.2f))
                } else {
                    holder.binding.imageView.setImageResource(R.drawable.default_image)
                }
                holder.itemView.setOnClickListener(ViewClickListener(variant, this@OrderProductLayout))
            }
        )
        binding.itemList.adapter = adapter

    }

    fun setup(order: Order) {
        binding.setOrder(order)
        // Every edge must carry a node; a null node throws here.
        val lineItems = order.lineItems?.edges?.map { it.node!! } ?: emptyList()
        if (lineItems.isEmpty()) {
            // With no line items only the order binding is updated; price views keep what an
            // earlier call set.
            return
        }
        adapter.setItems(lineItems)
        // 商品总价
        val productPrice = order.lineItems?.edges
            ?.mapNotNull { it.node?.price }
            ?.reduceOrNull { sum, price -> sum.plus(price)!! }
        binding.payView.text = productPrice?.priceWithSymbol

        // 运费
        val totalShippingPrice = order.totalShippingPrice
        // A null amount or text that doesn't parse as a number counts as 0, which hides the
        // shipping group.
        if (totalShippingPrice != null && (totalShippingPrice.amount?.toFloatOrNull() ?: 0f) > 0f) {
            binding.shippingGroup.visibility = View.VISIBLE
            // 运费抵用
            val shippingLine = order.discountApplications?.edges?.firstOrNull()?.node
            // Only the first discount application is checked; when it is a shipping line the shown
            // shipping cost becomes 0.
            if (shippingLine.isShippingLine()) {
                // This writes to the order's own price object, so later reads of
                // totalShippingPrice see "0".
                totalShippingPrice.amount = "0" // 运费已经全部抵用
            }
            binding.taxView.text = totalShippingPrice.priceWithSymbol
        } else {
            binding.shippingGroup.visibility = View.GONE
            binding.taxView.text = ""
        }
        // 活动抵用
        val activityDiscount = productPrice.sub(order.subtotalPrice)
        if (activityDiscount.isPositive()) {
            binding.detailGroup.visibility = View.VISIBLE
            binding.statusView.text = "-" + activityDiscount?.priceWithSymbol
        } else {
            binding.detailGroup.visibility = View.GONE
            binding.statusView.text = ""
        }
        // 订单总价
        binding.grandTotalView.text = order.totalPrice?.priceWithSymbol

        // 退款金额
        val discount = order.totalRefundPrice?.amount?.toFloatOrNull() ?: 0f
        // Example: an amount of "3.50" parses to 3.5 and shows the refund row with a leading
        // minus; null or "0" hides it.
        if (discount > 0f) {
            binding.couponGroup.visibility = View.VISIBLE
            binding.discountView.text = "-" + order.totalRefundPrice?.priceWithSymbol
        } else {
            binding.couponGroup.visibility = View.GONE
            binding.discountView.text = ""
        }
    }
}
