package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of a confirm button and a message text view, supplied by the subclass's
 * constructor.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {
	public static final int NONE;
	public final Button confirmButton;
	public final TextView messageText;

	static {
		NONE = 0;
	}

	public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.confirmButton = confirmButton;
		this.messageText = messageText;
	}

    @androidx.annotation.NonNull
    public static ButtonTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.activity_checkout_result, null, false);
    }
}
