/*
 * A quantity row that inflates its binding into itself and hands the binding this layout and the
 * current variant. Callers register an (Int, Int) listener that is stored in quantityListener.
 * Nothing in this class calls the listener, so only code that holds the layout through the binding
 * can fire it.
 */
package com.lanviza.global.ui.shop

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanviza.global.bean.graphql.ProductVariant
import app.binding.ProductQuantityBinding

class ProductQuantityLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    private val binding: ProductQuantityBinding

    var quantityListener: ((Int, Int) -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the inflated views become children of this ConstraintLayout
        // and need no addView call.
        binding = ProductQuantityBinding.inflate(inflater, this, true)
        binding.setQuantityLayout(this)
        binding.tipImage.setTip("Quantity exceeded amount left in stock")
    }

    /** The inflated row binding, for the binding's own click callbacks (ProductQuantityBindingImpl). */
    fun getLayoutBinding(): ProductQuantityBinding = binding

    fun setOnQuantityChangedListener(listener: (Int, Int) -> Unit) {
        quantityListener = listener
    }

    fun setProductVariant(variant: ProductVariant?) {
        // A null variant goes straight to the binding without a check here.
        binding.setVariant(variant)
    }
}
