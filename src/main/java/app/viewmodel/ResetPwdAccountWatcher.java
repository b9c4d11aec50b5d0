package app.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FormBaseBinding;

/**
 * Account field watcher of the reset-password screen: typing clears the error shown on the field
 * (by AccountFocusListener or by a failed request). The text itself reaches the view model through
 * the layout's two-way binding.
 */
public final class ResetPwdAccountWatcher implements TextWatcher {
    private final FormBaseBinding binding;

    public ResetPwdAccountWatcher(FormBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        binding.inputLayout.setError(null);
    }
}
