package app.shop;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.TitleFormBinding;

/**
 * Watches the coupon input: the submit button is enabled only while the code is not empty.
 */
public final class CouponTextWatcher implements TextWatcher {
    public final TitleFormBinding binding;

    public CouponTextWatcher(TitleFormBinding binding) {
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
        binding.submitButton.setEnabled(s != null && s.length() > 0);
    }
}
