/*
 * Holds an icon and three TextViews for title, subtitle and value, and stores whatever views a
 * subclass passes in, in the order given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTripleTextBinding extends ViewDataBinding {
	public final ImageView iconView;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView valueText;

	public IconTripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, TextView subtitleText, TextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
	}
}
