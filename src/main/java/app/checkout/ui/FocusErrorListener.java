package app.checkout.ui;

import android.view.View;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.bcmc.BcmcView;
import com.adyen.checkout.blik.BlikView;
import com.lanviza.global.ui.info.AddressInputLayout;

import n3.FieldError;
import n3.FieldState;
import x2.BlikComponent;
import x2.BlikState;

/**
 * One focus listener for four target kinds. The constructor used fixes type, and onFocusChange
 * casts target back according to it.
 */
public final class FocusErrorListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;


    public FocusErrorListener(BacsDirectDebitInputView target) {
        this.type = 0;
        this.target = target;
    }

    public FocusErrorListener(BcmcView target) {
        this.type = 1;
        this.target = target;
    }

    public FocusErrorListener(BlikView target) {
        this.type = 2;
        this.target = target;
    }


    public FocusErrorListener(AddressInputLayout target) {
        this.type = 3;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                // Stays null when there is no output data or no sort code state, and then no error
                // is shown.
                FieldError fieldError = null;
                BacsDirectDebitInputView addressInputLayout = (BacsDirectDebitInputView) this.target;
                int i11 = BacsDirectDebitInputView.e;
                BacsDirectDebitState outputData = (BacsDirectDebitState) ((BacsDirectDebitComponent) addressInputLayout.getComponent()).p();
                FieldState fieldState = outputData == null ? null : (FieldState) outputData.sortCode;
                if (fieldState != null) {
                    fieldError = (FieldError) fieldState.error;
                }
                // Gaining focus always clears the error. Losing focus shows one only when the
                // error is a Message.
                if (hasFocus) {
                    addressInputLayout.c.j.setError(null);
                } else if (fieldError instanceof FieldError.Message) {
                    addressInputLayout.c.j.setError(addressInputLayout.b.getString(((FieldError.Message) fieldError).messageId));
                }

            }
            break;
            case 1: {
                BcmcView addressInputLayout = (BcmcView) this.target;
                BcmcView.h(addressInputLayout, view, hasFocus);
            }
            break;
            case 2: {
                BlikView addressInputLayout = (BlikView) this.target;
                String a = BlikView.f;
                FieldError fieldError = null;
                BlikState outputData = (BlikState) ((BlikComponent) addressInputLayout.getComponent()).p();
                if (outputData != null) {
                    fieldError = (FieldError) outputData.code.error;
                }
                if (hasFocus) {
                    addressInputLayout.d.setError(null);
                } else if (fieldError != null && !(fieldError instanceof FieldError.Valid)) {
                    addressInputLayout.d.setError(addressInputLayout.b.getString(((FieldError.Message) fieldError).messageId));
                }

            }
            break;
            // Type 3 is the address layout. It validates on focus loss only and does nothing on
            // focus gain.
            default:
                AddressInputLayout addressInputLayout = (AddressInputLayout) this.target;
                int i11 = AddressInputLayout.TAG;
                if (!hasFocus) {
                    addressInputLayout.validate(false);
                }
        }

    }
}
