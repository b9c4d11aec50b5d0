package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of a RadioGroup of options and a hint text view, supplied by a subclass.
 */
public abstract class RadioTextBinding extends ViewDataBinding {
	public static final int NONE;
	public final RadioGroup optionGroup;
	public final TextView hintText;

	static {
		NONE = 0;
	}

	public RadioTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup optionGroup, TextView hintText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.optionGroup = optionGroup;
		this.hintText = hintText;
	}

    @androidx.annotation.NonNull
    public static RadioTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_checkout_option, root, attachToRoot);
    }
}
