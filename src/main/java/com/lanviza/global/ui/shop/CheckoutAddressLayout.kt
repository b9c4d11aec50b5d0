/*
 * Shows a labelled address row at checkout. The label and hint come from XML attributes that are
 * read once at construction. Later calls to setAddress fill the value text from an Address, or,
 * when none is given, from what addressMode says.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.InfoRowBinding
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.Address

class CheckoutAddressLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

	val binding: InfoRowBinding
	// 1: a missing address is shown as the shipping address
	var addressMode: Int

	init {
		binding =
			InfoRowBinding.inflate(
				this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
				this,
				true
			)
		val attributes =
			context.obtainStyledAttributes(attrs, R.styleable.CheckoutAddressLayout)

		val label = attributes.getString(R.styleable.CheckoutAddressLayout_ad_label)
		val hint = attributes.getString(R.styleable.CheckoutAddressLayout_ad_hint)
		// Defaults to 0 when the attribute is absent, and only the value 1 changes how setAddress
		// treats a null address.
		addressMode = attributes.getInt(R.styleable.CheckoutAddressLayout_ad_addressMode, 0)

		binding.labelText.text = label
		binding.valueText.hint = hint

		// Recycled only after every value has been read, because the typed array must not be used
		// once it is returned.
		attributes.recycle()
	}

    fun setAddress(address: Address?) {
		address?.let {
			// Null name or phone parts become empty strings, so the separators stay; e.g.
			// firstName Ann, lastName null and phone 555 give "Ann   555", with the full address
			// on the next line.
			binding.valueText.text =
				(it.firstName ?: "") + " " + (it.lastName ?: "") + "  " + (it.phone ?: "") + "\n" + it.getFullAddress()
			// This is a non-local return from setAddress through the inline let, so the
			// null-address branch below is skipped.
			return
		}
		// With a null address and any mode other than 1, the previous text is left unchanged.
		if (addressMode == 1)
			binding.valueText.text = "Same as shipping address"
    }


}
