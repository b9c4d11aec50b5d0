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

    @androidx.annotation.NonNull
    public static DoubleTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_checkout_coupon, root, attachToRoot);
    }
}
