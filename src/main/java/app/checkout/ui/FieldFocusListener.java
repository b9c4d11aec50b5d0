package app.checkout.ui;

import android.view.View;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.card.CardView;

import app.viewmodel.BannerFragment;
import n3.FieldError;
import n3.FieldState;
import app.listeners.CardComponent;
import app.listeners.CardState;

/**
 * Focus listener for three targets. The type picks which field's error is cleared on focus and
 * shown on blur.
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;


    public FieldFocusListener(BacsDirectDebitInputView target) {
        this.type = 0;
        this.target = target;
    }

    public FieldFocusListener(CardView target) {
        this.type = 1;
        this.target = target;
    }

    public FieldFocusListener(BannerFragment target) {
        this.type = 2;
        this.target = target;
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                FieldError fieldError = null;
                BacsDirectDebitInputView addressInputLayout = (BacsDirectDebitInputView) this.target;
                int i11 = BacsDirectDebitInputView.e;
                BacsDirectDebitState outputData = (BacsDirectDebitState) ((BacsDirectDebitComponent) addressInputLayout.getComponent()).p();
                // Checks the account number field. A null output or field state means nothing is
                // shown.
                FieldState fieldState = outputData == null ? null : (FieldState) outputData.accountNumber;
                if (fieldState != null) {
                    fieldError = (FieldError) fieldState.error;
                }
                if (hasFocus) {
                    addressInputLayout.c.g.setError(null);
                } else if (fieldError instanceof FieldError.Message) {
                    addressInputLayout.c.g.setError(addressInputLayout.b.getString(((FieldError.Message) fieldError).messageId));
                }

            }
            break;
            case 1: {
                CardView addressInputLayout = (CardView) this.target;
                int i1 = CardView.g;
                FieldError fieldError = null;
                CardState outputData = (CardState) ((CardComponent) addressInputLayout.getComponent()).p();
                // Checks the cvc field state, with the same null handling as case 0.
                FieldState fieldState = outputData == null ? null : (FieldState) outputData.cvc;
                if (fieldState != null) {
                    fieldError = (FieldError) fieldState.error;
                }
                // Focus gain clears the error. Focus loss shows it only for a Message error.
                if (hasFocus) {
                    addressInputLayout.c.q.setError(null);
                } else if (fieldError instanceof FieldError.Message) {
                    addressInputLayout.c.q.setError(addressInputLayout.b.getString(((FieldError.Message) fieldError).messageId));
                }
            }
            break;
            default:
                BannerFragment addressInputLayout = (BannerFragment) this.target;
                int i11 = BannerFragment.TAG;
                // Runs only on focus loss, and it validates the second field rather than the whole
                // form.
                if (!hasFocus) {
                    addressInputLayout.validateSecondField(true);
                }
        }

    }

}
