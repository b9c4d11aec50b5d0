/*
 * Shows or clears validation errors on focus change for two card fields: kind 0 is the holder name
 * and any other kind the expiry date. Each branch reads the card view component's output data and
 * takes that field's validation result. It clears the error when focus arrives and, on focus loss,
 * shows the ErrorResult's message resource. The error views set here, c.o and c.k, are the same
 * ones CardTextWatcher clears on every edit.
 */
package app.listeners;

import android.view.View;

import com.adyen.checkout.card.CardView;

import stdlib.Intrinsics;
import validation.InputFieldState;
import validation.ValidationResult;

// Card input validation focus listeners
public final class CardValidationFocusListener implements View.OnFocusChangeListener {
    public final CardView card;
    /**
     * 0 selects the holder-name branch; every other value falls through to the expiry-date branch.
     */
    public final int kind;

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (kind) {
            case 0: {
                CardView this$0 = card;
                int i = CardView.g;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CartViewModel outputData = (CartViewModel) ((NewPostViewModel) this$0.getComponent()).getOutputData();
                // A null output data or null holder-name state yields a null validation, so losing
                // focus shows nothing new.
                InputFieldState fieldStateHolderName = outputData != null ? outputData.holderNameState : null;
                ValidationResult validationResultHolderName = fieldStateHolderName != null ? fieldStateHolderName.validation : null;
                if (z) {
                    this$0.c.o.setError(null);
                    return;
                } else if (validationResultHolderName != null && (validationResultHolderName instanceof ValidationResult.ErrorResult)) {
                    this$0.c.o.setError(this$0.b.getString(((ValidationResult.ErrorResult) validationResultHolderName).errorMessageRes));
                    return;
                } else {
                    return;
                }
            }
            default: {
                CardView this$02 = card;
                int i2 = CardView.g;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CartViewModel outputData2 = (CartViewModel) ((NewPostViewModel) this$02.getComponent()).getOutputData();
                // Same null handling for the expiry date: missing data leaves the error view
                // untouched on focus loss.
                InputFieldState fieldStateExpiryDate = outputData2 != null ? outputData2.expiryDateState : null;
                ValidationResult validationResultExpiryDate = fieldStateExpiryDate != null ? fieldStateExpiryDate.validation : null;
                if (z) {
                    this$02.c.k.setError(null);
                    return;
                } else if (validationResultExpiryDate != null && (validationResultExpiryDate instanceof ValidationResult.ErrorResult)) {
                    this$02.c.k.setError(this$02.b.getString(((ValidationResult.ErrorResult) validationResultExpiryDate).errorMessageRes));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    public CardValidationFocusListener(CardView cardView, int i) {
        this.kind = i;
        this.card = cardView;
    }
}
