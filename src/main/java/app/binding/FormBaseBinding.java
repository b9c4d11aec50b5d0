/*
 * Abstract binding for a form layout with one text input, its TextInputLayout wrapper, a submit
 * button and a toolbar, plus an AccountViewModel slot that subclasses fill through setViewModel
 * and read when binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanviza.global.view.title.TitleToolbar;

import app.viewmodel.AccountViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final EditText inputField;
    public final TextInputLayout inputLayout;
    public final Button submitButton;
    public final TitleToolbar toolbar;

    /**
     * Written by the subclass's setViewModel and may stay null; InputFormBinding checks it for
     * null before reading it.
     */
    public AccountViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FormBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText inputField, TextInputLayout inputLayout, Button submitButton, TitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AccountViewModel viewModel);

}
