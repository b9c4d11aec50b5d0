/*
 * Shows or clears validation errors on two card fields as they gain or lose focus. Kind 0 handles
 * the birth-date field and any other kind the card-number field. Both branches read the current
 * output data from the card view's component, take that field's InputFieldState and its
 * ValidationResult, then act on the focus flag. Gaining focus clears the error. Losing focus shows
 * the message resource of an ErrorResult.
 */
package app.listeners;

import android.view.View;

import com.adyen.checkout.card.CardView;

import stdlib.Intrinsics;
import validation.InputFieldState;
import validation.ValidationResult;

// Card input error focus listeners
public final class CardErrorFocusListener implements View.OnFocusChangeListener {
    public final CardView card;
    /**
     * 0 selects the birth-date branch; every other value falls through to the card-number branch.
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
                // Null output data or a null field state leaves the validation null. In that case
                // losing focus changes nothing, and whatever error text is present stays.
                InputFieldState fieldStateBirthDate = outputData != null ? outputData.birthDateState : null;
                ValidationResult validationResultBirthDate = fieldStateBirthDate != null ? fieldStateBirthDate.validation : null;
                // z is true when the view gains focus. Clearing here hides the error while the
                // user edits the field.
                if (z) {
                    this$0.c.m.setError(null);
                    return;
                } else if (validationResultBirthDate != null && (validationResultBirthDate instanceof ValidationResult.ErrorResult)) {
                    // Only an ErrorResult shows text. Its errorMessageRes resource id is turned
                    // into a string through getString on b.
                    this$0.c.m.setError(this$0.b.getString(((ValidationResult.ErrorResult) validationResultBirthDate).errorMessageRes));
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
                InputFieldState fieldStateCardNumber = outputData2 != null ? outputData2.cardNumberState : null;
                ValidationResult validationResultCardNumber = fieldStateCardNumber != null ? fieldStateCardNumber.validation : null;
                if (z) {
                    this$02.c.p.setError(null);
                    return;
                } else if (validationResultCardNumber != null && (validationResultCardNumber instanceof ValidationResult.ErrorResult)) {
                    this$02.c.p.setError(this$02.b.getString(((ValidationResult.ErrorResult) validationResultCardNumber).errorMessageRes));
                    return;
                } else {
                    return;
                }
            }
        }
    }

    public CardErrorFocusListener(CardView cardView, int i) {
        this.kind = i;
        this.card = cardView;
    }
}
