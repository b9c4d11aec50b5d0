package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.view.title.TitleToolbar;

/**
 * Base binding for an input field, a submit button and a toolbar. All three are final and assigned
 * only in the constructor.
 */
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

    @androidx.annotation.NonNull
    public static TitleFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.activity_coupon, null, false);
    }
}
