/*
 * A cart line-item row that inflates its binding into itself and passes the binding this layout
 * and the current line item. A listener taking the line item and an Int is only stored in
 * quantityListener, so only code that reaches the layout through the binding can fire it.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanviza.global.bean.graphql.Cart
import app.binding.CartLineItemBinding

class ProductSingleQuantityLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var quantityListener: ((Cart.LineItem, Int) -> Unit)? = null

    private val binding: CartLineItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CartLineItemBinding.inflate(inflater, this, true)
        binding.setQuantityLayout(this)
        binding.tipImage.setTip("Exceeded in quantity")
    }

    fun setOnQuantityChangedListener(listener: (Cart.LineItem, Int) -> Unit) {
        quantityListener = listener
    }

    fun setCartLineItem(item: Cart.LineItem?) {
        // A null item goes straight to the binding without a check.
        binding.setLineItem(item)
    }
}
