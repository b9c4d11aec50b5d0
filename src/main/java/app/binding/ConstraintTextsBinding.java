/*
 * Holds a ConstraintLayout root and five TextViews for a priced line with title, subtitle, price,
 * quantity and total. A subclass such as SixTextBinding maps the views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextsBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView priceText;
	public final TextView quantityText;
	public final TextView totalText;

	/**
	 * Stores the views in the order given; SixTextBinding passes title from slot 6, subtitle from
	 * 5, price from 4, quantity from 1 and total from 2.
	 */
	public ConstraintTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView quantityText, TextView totalText, View spaceView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.quantityText = quantityText;
		this.totalText = totalText;
	}
}
