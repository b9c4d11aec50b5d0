/*
 * Holds the confirm button and message text of the checkout result layout for a subclass that maps
 * and passes them in. inflate builds the binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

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

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view
        // itself, for example by passing getRoot() to setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_checkout_result, null, false);
    }
}
