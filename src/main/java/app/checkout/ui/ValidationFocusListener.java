package app.checkout.ui;

import android.view.View;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.bcmc.BcmcView;
import com.adyen.checkout.giftcard.GiftCardView;
import com.google.android.material.textfield.TextInputLayout;

import l4.GiftCardComponent;
import l4.GiftCardState;
import app.viewmodel.BannerFragment;
import app.viewmodel.CardSheetFragment;
import n3.FieldError;
import n3.FieldState;
import w2.BcmcComponent;
import w2.BcmcState;

/**
 * Five target kinds share this listener. The type set by the constructor picks the cast and the
 * field whose error is checked.
 */
public final class ValidationFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;

    public ValidationFocusListener(BacsDirectDebitInputView target) {
        this.type = 0;
        this.target = target;
    }

    public ValidationFocusListener(BcmcView target) {
        this.type = 1;
        this.target = target;
    }

    public ValidationFocusListener(GiftCardView target) {
        this.type = 2;
        this.target = target;
    }

    public ValidationFocusListener(CardSheetFragment target) {
        this.type = 3;
        this.target = target;
    }

    public ValidationFocusListener(BannerFragment target) {
        this.type = 4;
        this.target = target;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                FieldError fieldError = null;
                BacsDirectDebitInputView bacsDirectDebitInputLayout = (BacsDirectDebitInputView) this.target;
                int i11 = BacsDirectDebitInputView.e;
                BacsDirectDebitState outputData = (BacsDirectDebitState) ((BacsDirectDebitComponent) bacsDirectDebitInputLayout.getComponent()).p();
                // Checks the holder name field. A missing output or field state leaves no error to
                // show.
                FieldState fieldState = outputData == null ? null : (FieldState) outputData.holderName;
                if (fieldState != null) {
                    fieldError = (FieldError) fieldState.error;
                }
                // Focus gain clears the error. On focus loss only a Message error is displayed,
                // looked up by its message id.
                if (hasFocus) {
                    bacsDirectDebitInputLayout.c.h.setError(null);
                } else if ((fieldError instanceof FieldError.Message)) {
                    bacsDirectDebitInputLayout.c.h.setError(bacsDirectDebitInputLayout.b.getString(((FieldError.Message) fieldError).messageId));
                }
            }
            break;
            case 1: {
                FieldError fieldError = null;
                BcmcView bcmcInputLayout = (BcmcView) this.target;
                int a = BcmcView.k;
                BcmcState bcmcPaymentData = (BcmcState) ((BcmcComponent) bcmcInputLayout.getComponent()).p();
                if (bcmcPaymentData != null) {
                    fieldError = (FieldError) bcmcPaymentData.number.error;
                }
                if (hasFocus) {
                    bcmcInputLayout.f.setError(null);
                } else if (fieldError != null && !(fieldError instanceof FieldError.Valid)) {
                    bcmcInputLayout.f.setError(bcmcInputLayout.b.getString(((FieldError.Message) fieldError).messageId));
                }

            }
            break;
            case 2: {
                GiftCardView giftCardInputLayout = (GiftCardView) this.target;
                int a = GiftCardView.e;
                GiftCardState giftCardPaymentData = (GiftCardState) ((GiftCardComponent) giftCardInputLayout.getComponent()).p();
                FieldError fieldError = null;
                // Checks the pin field. A null state means nothing is shown.
                FieldState fieldState = giftCardPaymentData == null ? null : (FieldState) giftCardPaymentData.pin;
                if (fieldState != null) {
                    fieldError = (FieldError) fieldState.error;
                }
                if (hasFocus) {
                    ((TextInputLayout) giftCardInputLayout.c.e).setError(null);
                } else if ((fieldError instanceof FieldError.Message)) {
                    ((TextInputLayout) giftCardInputLayout.c.e).setError(giftCardInputLayout.b.getString(((FieldError.Message) fieldError).messageId));
                }

            }
            break;
            case 3: {
                CardSheetFragment addressInputLayout = (CardSheetFragment) this.target;
                int i11 = CardSheetFragment.TAG;
                // Types 3 and 4 validate only when focus is lost, passing true.
                if (!hasFocus) {
                    addressInputLayout.validate(true);
                }
            }
            break;
            default:
                BannerFragment addressInputLayout = (BannerFragment) this.target;
                int i11 = BannerFragment.TAG;
                if (!hasFocus) {
                    addressInputLayout.validate(true);
                }
        }

    }

}
