package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of a title and a subtitle text view, filled in by a concrete subclass.
 */
public abstract class DoubleTextBinding extends ViewDataBinding {
	public static final int NONE;
	public final TextView titleText;
	public final TextView subtitleText;

	static {
		NONE = 0;
	}

	public DoubleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
