/*
 * Abstract holder for an input field, a submit button and a toolbar, with a factory that inflates
 * the coupon activity layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;

public abstract class TitleFormBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final EditText inputField;
    public final Button submitButton;
    public final TitleToolbar toolbar;

    public TitleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            EditText editText, Button button, TitleToolbar titleToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = editText;
        this.submitButton = button;
        this.toolbar = titleToolbar;
    }

    @NonNull
    public static TitleFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the returned
        // binding's root itself, for example through setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_coupon, null, false);
    }
}
