/*
 * An order-summary panel with two independent entry points. The variant-list setup fills the item
 * count, product rows and a computed total. The Checkout setup fills the shipping note and the
 * discount line. The two write different views, so a caller can use either one or both.
 * currencyCode and totalPrice keep the last results of the variant-list setup.
 */
package com.lanviza.global.ui.shop

import adapter.BindingAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.Checkout
import com.lanviza.global.bean.graphql.Price
import com.lanviza.global.bean.graphql.ProductVariant
import com.lanviza.global.bean.graphql.isPositive
import com.lanviza.global.bean.graphql.isShippingLine
import com.lanviza.global.bean.graphql.sub
import app.binding.OrderDetailBinding
import app.binding.ProductVariantBinding

class ShoppingBagLayout(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    private val binding = OrderDetailBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    private val itemAdapter = BindingAdapter<ProductVariantBinding, ProductVariant>(
        R.layout.item_shopping_bag_product
    ) { holder ->
        holder.binding.setVariant(holder.data)
    }

    var currencyCode = ""
    var totalPrice = 0f

    init {
        binding.itemList.adapter = itemAdapter
    }

    fun setup(variants: List<ProductVariant>) {
        // An empty list returns early and leaves the earlier count, rows, currency and total
        // untouched.
        if (variants.isEmpty()) return
        var count = 0
        variants.forEach { item ->
            count += item.userQuantity
        }
        // For example, a count of 1 gives "1 item" and a count of 3 gives "3 items".
        binding.contactView.setText("$count " + if (count > 1) "items" else "item")
        itemAdapter.setItems(variants)

        // The currency comes from the first variant only and becomes an empty string when that
        // variant has no price.
        currencyCode = variants.first().price?.currencyCode ?: ""

        // For example, amount "10.5" with quantity 2 plus amount "3" with quantity 1 gives 24.0. A
        // variant with no price or amount counts as 0.
        totalPrice = variants.sumOf { item ->
            (
                    item.price?.amount?.toDouble() ?: 0.0
                    ) * item.userQuantity
        }.toFloat()

        // Float.toString feeds the Price, so a total of 24 is passed as "24.0".
        binding.priceView.setText(Price(totalPrice.toString(), currencyCode).priceWithSymbol)
    }

    fun setup(checkout: Checkout) {

        val shippingCosterPrice = checkout.shippingLine?.price
        val discountApplication = checkout.discountApplications?.edges?.firstOrNull()?.node

        // 端掉运费
        if (discountApplication.isShippingLine()) {
            // When the first discount is a shipping-line discount, this changes the Checkout's own
            // shipping price to "0" before it is displayed.
            shippingCosterPrice?.apply {
                amount = "0"
            }
        }

        binding.noteView.setText(shippingCosterPrice?.priceWithSymbol)


        // 计算显示减少的费用
        val discountAmount = checkout.lineItemsSubtotalPrice.sub(checkout.subtotalPrice)

        if (discountAmount.isPositive()) {
            binding.detailGroup.visibility = View.VISIBLE
            binding.totalView.setText("-${discountAmount?.priceWithSymbol}")
        } else {
            // A zero or negative difference hides the detail group and clears the text.
            binding.detailGroup.visibility = View.GONE
            binding.totalView.setText("")
        }
    }
}
