/*
 * Abstract binding for a form with two text fields, each wrapped in a TextInputLayout, plus an
 * error text, a submit button and a LoginViewModel variable. The generated subclass implements
 * setViewModel and links the fields to the view model. This class only stores the views passed to
 * its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding2 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final Button submitButton;

    /**
     * The subclass reads this on every rebind and in its text watchers. While it is null, no text
     * moves in either direction.
     */
    public LoginViewModel viewModel;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextInputLayout phoneLayout;

    static {
        NONE = 0;
    }

    public InputFormBinding2(Object region, View area, int holderId, 
            EditText edittext, TextInputLayout textinputlayout, 
            TextView textview, Button button, EditText edittextField, 
            TextInputLayout textinputlayoutField) {
        super(region, area, holderId);
        this.nameEdit = edittext;
        this.nameLayout = textinputlayout;
        this.errorText = textview;
        this.submitButton = button;
        this.phoneEdit = edittextField;
        this.phoneLayout = textinputlayoutField;
    }

    public abstract void setViewModel(LoginViewModel viewModel);

}
