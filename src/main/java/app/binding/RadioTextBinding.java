/*
 * Holds the RadioGroup and hint text of the checkout option layout, which a subclass maps and
 * passes in. inflate returns the binding DataBindingUtil builds for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class RadioTextBinding extends ViewDataBinding {
	public static final int NONE;
	public final RadioGroup optionGroup;
	public final TextView hintText;

	static {
		NONE = 0;
	}

	/**
	 * optionGroup is stored as the RadioGroup itself, so callers read the selection and add
	 * listeners through it directly.
	 */
	public RadioTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup optionGroup, TextView hintText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.optionGroup = optionGroup;
		this.hintText = hintText;
	}

    @NonNull
    public static RadioTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding built for layout_checkout_option must extend this class, or the cast in this
        // return fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_option, root, attachToRoot);
    }
}
