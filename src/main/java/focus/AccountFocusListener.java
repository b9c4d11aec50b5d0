package focus;

import android.util.Patterns;
import android.view.View;

import app.binding.FormBaseBinding;

/**
 * Account field focus listener of the reset-password screen: when the field loses focus holding
 * text that is not an email address, the field layout shows the same message as the sign-in tab.
 */
public final class AccountFocusListener implements View.OnFocusChangeListener {
    private final FormBaseBinding binding;

    public AccountFocusListener(FormBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        String text = binding.inputField.getText().toString();
        if (text.length() != 0 && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            binding.inputLayout.setError("Please enter an email address.");
        }
    }
}
