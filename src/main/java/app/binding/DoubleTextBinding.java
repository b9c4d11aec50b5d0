/*
 * Holds the title and subtitle TextViews of the checkout coupon layout, which a subclass such as
 * DoubleTextMergeBinding maps and passes in. inflate returns the binding DataBindingUtil builds
 * for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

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

    @NonNull
    public static DoubleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding built for layout_checkout_coupon must extend this class, or the cast in this
        // return fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_coupon, root, attachToRoot);
    }
}
