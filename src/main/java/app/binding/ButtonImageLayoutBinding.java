/*
 * Holds the button, icon, title and container views of the error_view layout for subclasses such
 * as ButtonImageActionBinding, which map the views and pass them in. It has no variables and no
 * update logic of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class ButtonImageLayoutBinding extends ViewDataBinding {
	public static final int NONE;
	public final Button actionButton;
	public final ImageView iconView;
	public final TextView titleText;
	public final LinearLayout contentLayout;

	static {
		NONE = 0;
	}

	public ButtonImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ImageView iconView, TextView titleText, LinearLayout contentLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.titleText = titleText;
		this.contentLayout = contentLayout;
	}

    @NonNull
    public static ButtonImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding for R.layout.error_view, and the result is cast to
        // this type. With attachToRoot false, root only supplies layout parameters, and a null
        // root is allowed.
        return DataBindingUtil.inflate(inflater, R.layout.error_view, root, attachToRoot);
    }
}
