/*
 * Lists the shipping rates of a ShippingRateResult as radio buttons and reports which one is
 * selected. setup rebuilds the option group on each call and hides the whole layout when there are
 * no rates. Each button holds its ShippingRate as its tag, which getShippingRate reads back from
 * the checked button. Check changes go to a ShippingMethodCheckListener built with this layout.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import app.binding.RadioTextBinding
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.ShippingRate
import com.lanviza.global.bean.graphql.ShippingRateResult
import app.shop.ShippingMethodCheckListener

class CheckoutShippingMethodLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

	var onMethodChanged: ((ShippingRate) -> Unit)? = null

	val binding: RadioTextBinding

	init {
		binding =
			RadioTextBinding.inflate(
				this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
				this,
				true
			)

		binding.optionGroup.setOnCheckedChangeListener(
			ShippingMethodCheckListener(this))

		orientation = VERTICAL
		binding.hintText.text = "SHIPPING METHOD"
	}

    /**
     * These delegates are created after init has run, so init must not read them; only setup uses
     * them, after construction.
     */
    private val radioColor by lazy { ContextCompat.getColor(context, R.color.gray_80) }
    private val radioHeight by lazy { (40 * context.resources.displayMetrics.density).toInt() }

    fun setup(result: ShippingRateResult?) {
		val shippingRates = result?.shippingRates

		// A null result, a null list and an empty list all hide the layout and leave any earlier
		// buttons in place.
		if (shippingRates.isNullOrEmpty()) {
			visibility = View.GONE
		}
		else {
            visibility = View.VISIBLE
			// Clearing first stops repeated setup calls from stacking duplicate buttons.
			binding.optionGroup.removeAllViews()

			shippingRates.forEach { rate ->
				binding.optionGroup.apply {
					val button = RadioButton(context).apply {
						tag = rate
						layoutParams = ViewGroup.LayoutParams(-1, radioHeight)
						setBackgroundResource(0)
						setButtonDrawable(0)
						textSize = 14F
						// E.g. the price "$5.00" and the title "Standard" give "$5.00 Standard".
						text = "${rate.price?.priceWithSymbol} ${rate.title}"
						setLines(1)
						ellipsize = TextUtils.TruncateAt.END
						setTextColor(radioColor)
						setCompoundDrawablesWithIntrinsicBounds(
							null,
							null,
							ResourcesCompat.getDrawable(resources, R.drawable.v_pm_arrow_forward, null),
							null
						)
					}
					// The rate's own checked flag decides the starting selection.
					button.isChecked = rate.checked
					addView(button)
				}
			}
		}

	}

	fun getShippingRate(): ShippingRate? {
		val checkedButton = binding.optionGroup.children.firstOrNull {
			val button = it as RadioButton
			button.isChecked
		}
		// Null when no button is checked, for example when no rate was flagged as checked.
		return checkedButton?.tag as? ShippingRate
	}

}
