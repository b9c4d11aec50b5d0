/*
 * Abstract data-binding base for a login form: email and password inputs with their layouts, a
 * password hint, a remember checkbox and a submit button. The constructor stores the views a
 * subclass resolved. The subclass also fills tvButton and supplies setViewModel, which feeds
 * mViewModel into the two-way text bindings that LoginFormBinding runs.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.LoginViewModel;

public abstract class BaseLoginFormBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * Read on every rebind and by the text watchers in LoginFormBinding; while it is null the
     * inputs are written with null and typed text is not stored anywhere.
     */
    public LoginViewModel mViewModel;
    
    public BaseLoginFormBinding(Object bindingComponent, View root, int i, EditText emailInput, TextInputLayout emailLayout, TextView passwordHint, EditText passwordInput, TextInputLayout passwordLayout, CheckBox rememberCheck, Button submitButton) {
        super(bindingComponent,root,i);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordHint = passwordHint;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.rememberCheck = rememberCheck;
        this.submitButton = submitButton;
    }

    public final EditText emailInput;
    
    public final TextInputLayout emailLayout;
    
    public final TextView passwordHint;
    
    public final EditText passwordInput;
    
    public final TextInputLayout passwordLayout;
    
    public final CheckBox rememberCheck;
    
    public final Button submitButton;

    /** The register promo banner's button (EventObserver kind 6); set by the subclass. */
    public TextView tvButton;
    /**
     * In LoginFormBinding this stores the model, raises dirty bit 4 so both inputs re-read it, and
     * schedules a rebind.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}
