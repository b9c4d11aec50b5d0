/*
 * Payment result screen that shows the paid amount, taken from the static amount field that
 * CheckoutActivity sets just before opening it. The confirm button is handled by ViewClickHandler,
 * and back presses are swallowed.
 */
package com.lanviza.global.ui.shop;

import android.os.Bundle;

import app.binding.ButtonTextBinding;
import app.listeners.ViewClickHandler;
import price.AmountExt;

import com.adyen.checkout.components.model.payments.Amount;
import com.lanviza.global.ui.BaseActivity;

public final class CheckoutResultActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButtonTextBinding binding = ButtonTextBinding.inflate(getLayoutInflater());
        binding.confirmButton.setOnClickListener(new ViewClickHandler(this));
        this.mBinding = binding;
        setContentView(binding.getRoot());
        // With no amount the message keeps its layout text. Example: an amount whose BigDecimal
        // value is 12.50 in EUR reads "$12.50 EUR"; the dollar sign is fixed whatever the
        // currency.
        if (amount != null) {
            binding.messageText.setText("$" + AmountExt.toBigDecimal(amount) + " " + amount.getCurrency());
        }
    }

    @Override
    public void onBackPressed() {
        // back navigation is blocked on the result screen
    }

    /**
     * Static, so the value stays until it is next assigned, across instances of this screen.
     */
    public static Amount amount;
    public ButtonTextBinding mBinding;
}
