/*
 * Builds a fixed vertical list of payment choices as radio buttons in the inflated option group,
 * one button for each entry of paymentMethods in that order, with the first one checked. Each
 * button carries its PaymentMethod as its tag. getPaymentMethod reads the choice back from
 * whichever button is checked, not from stored state. Check changes go to a
 * RadioGroupCheckListener built with this layout.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import app.binding.RadioTextBinding
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.ShippingRate
import app.shop.RadioGroupCheckListener

class CheckoutPaymentMethodLayout(context: Context, attrs: AttributeSet?) :
	LinearLayout(context, attrs) {

	private val radioColor by lazy { ContextCompat.getColor(context, R.color.gray_80) }
	/**
	 * 40dp in pixels, e.g. a density of 2.75 gives 110.
	 */
	private val radioHeight by lazy { (40 * context.resources.displayMetrics.density).toInt() }
	/**
	 * 12dp in pixels, e.g. a density of 2.75 gives 33.
	 */
	private val drawablePadding by lazy { (12 * context.resources.displayMetrics.density).toInt() }

	var onMethodChanged: ((ShippingRate) -> Unit)? = null

	val binding: RadioTextBinding
	private val paymentMethods: List<PaymentMethod> = listOf(PaymentMethod.ADYEN, PaymentMethod.PAYPAL)

	init {
		binding =
			RadioTextBinding.inflate(
				this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
				this,
				true
			)

		// The listener is set before the buttons exist, so checking the first button at the end of
		// init also passes through it.
		binding.optionGroup.setOnCheckedChangeListener(RadioGroupCheckListener(this))

		paymentMethods.forEach { method ->
			binding.optionGroup.apply {
				val button = RadioButton(context).apply {
					tag = method
					// -1 is MATCH_PARENT, so each row spans the group's width at the fixed height.
					layoutParams = ViewGroup.LayoutParams(-1, radioHeight)
					// With the background and radio circle removed, each button shows only its
					// text and its compound drawables.
					setBackgroundResource(0)
					setButtonDrawable(0)
					textSize = 14F
					text = method.displayName
					setLines(1)
					ellipsize = TextUtils.TruncateAt.END

					setTextColor(radioColor)
					compoundDrawablePadding = drawablePadding
					// Puts the method's icon at the start and a forward arrow at the end.
					setCompoundDrawablesWithIntrinsicBounds(
						resources.getDrawable(method.icon, null),
						null,
						ResourcesCompat.getDrawable(resources, R.drawable.v_pm_arrow_forward, null),
						null
					)
				}
				addView(button)
			}
		}

		orientation = VERTICAL

		binding.hintText.text = "PAYMENT METHOD"

		(binding.optionGroup.getChildAt(0) as? RadioButton)?.isChecked = true
	}

	fun getPaymentMethod(): PaymentMethod {
		val checkedButton = binding.optionGroup.children.firstOrNull {
			val button = it as RadioButton
			button.isChecked
		}
		// Falls back to ADYEN when no button is checked or when the tag isn't a PaymentMethod.
		val method = checkedButton?.tag as? PaymentMethod
		return method ?: PaymentMethod.ADYEN
	}

	/**
	 * Each entry pairs the label shown on its button with the drawable resource used as its start
	 * icon.
	 */
	enum class PaymentMethod(val displayName: String, @DrawableRes val icon: Int) {
		ADYEN("Credit Card", 2131689480),
		PAYPAL("PayPal", 2131689481)
	}

}
