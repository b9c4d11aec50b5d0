/*
 * Handles focus changes for card inputs. Kind 0 shows or clears the security-code error: it clears
 * on focus gain and, on focus loss, shows the ErrorResult message. Any other kind passes the view
 * and focus flag to the static CardView.i.
 */
package app.listeners;

import android.view.View;

import com.adyen.checkout.card.CardView;

import stdlib.Intrinsics;
import validation.InputFieldState;
import validation.ValidationResult;

// Card input focus listeners
public final class CardInputFocusListener implements View.OnFocusChangeListener {
    public final CardView card;
    public final int kind;

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (kind) {
            case 0: {
                CardView this$0 = card;
                int i = CardView.g;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CartViewModel outputData = (CartViewModel) ((NewPostViewModel) this$0.getComponent()).getOutputData();
                // With no output data or no security-code state the validation is null, so losing
                // focus leaves the current error untouched.
                InputFieldState fieldStateSecurityCode = outputData != null ? outputData.securityCodeState : null;
                ValidationResult validationResultSecurityCode = fieldStateSecurityCode != null ? fieldStateSecurityCode.validation : null;
                if (z) {
                    this$0.c.i.setError(null);
                    return;
                } else if (validationResultSecurityCode != null && (validationResultSecurityCode instanceof ValidationResult.ErrorResult)) {
                    this$0.c.i.setError(this$0.b.getString(((ValidationResult.ErrorResult) validationResultSecurityCode).errorMessageRes));
                    return;
                } else {
                    return;
                }
            }
            default: {
                // The event is forwarded unchanged; whatever happens next is decided inside
                // CardView.i.
                CardView.i(card, view, z);
            }
        }
    }

    public CardInputFocusListener(CardView cardView, int i) {
        this.kind = i;
        this.card = cardView;
    }
}
