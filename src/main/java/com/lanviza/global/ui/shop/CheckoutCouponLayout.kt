/*
 * Shows whether a checkout has a discount, using two text views. subtitleText is shown when no
 * discount is applied and acts as the add target, and titleText shows the applied discount and
 * acts as the remove target. Callers wire both clicks through the listener setters and call setup
 * whenever the checkout changes.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DoubleTextBinding
import com.lanviza.global.bean.graphql.Checkout
import com.lanviza.global.bean.graphql.isShippingLine
import com.lanviza.global.bean.graphql.sub

class CheckoutCouponLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

	val binding: DoubleTextBinding

	init {
		binding = DoubleTextBinding.inflate(
			this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
			this,
			true
		)
	}

	fun setOnAddClickListener(listener: (View) -> Unit) {
		binding.subtitleText.setOnClickListener { listener(it) }
	}

	fun setOnRemoveClickListener(listener: (View) -> Unit) {
		binding.titleText.setOnClickListener { listener(it) }
	}

	fun setup(checkout: Checkout) {
		// Only the first discount application is checked, and a null list, no edges or a null node
		// all count as no coupon.
		val hasNotApplyCoupon =
			checkout.discountApplications?.edges?.firstOrNull()?.node == null

		when {
			hasNotApplyCoupon -> {
				binding.subtitleText.visibility = View.VISIBLE
				binding.titleText.visibility = View.GONE
				// Cleared so that old discount text isn't kept while the view is hidden.
				binding.titleText.text = ""
			}
			else -> {
				binding.subtitleText.visibility = View.GONE
				binding.titleText.visibility = View.VISIBLE

				// A shipping-line discount is shown as a label rather than an amount.
				val value = checkout.discountApplications?.edges?.firstOrNull()?.node?.let {
					if (it.isShippingLine) "Free Shipping"
					else "-" + checkout.lineItemsSubtotalPrice.sub(checkout.subtotalPrice)?.priceWithSymbol
				}
				binding.titleText.text = value
			}
		}
	}

}
