/*
 * Wraps Bacs direct debit payment data with the input view's mode, so the state counts as valid
 * only on the confirmation step.
 */
package app.checkout.ui;

import com.adyen.checkout.bacs.BacsDirectDebitMode;
import com.adyen.checkout.components.model.payments.request.BacsDirectDebitPaymentMethod;
import com.adyen.checkout.components.model.payments.request.PaymentComponentData;

import e3.ComponentState;

public final class BacsDirectDebitComponentState extends ComponentState<BacsDirectDebitPaymentMethod> {
    public final BacsDirectDebitMode mode;

    public BacsDirectDebitComponentState(PaymentComponentData<BacsDirectDebitPaymentMethod> data, boolean isInputValid, boolean isReady, BacsDirectDebitMode mode) {
        super(data, isInputValid, isReady);

        this.mode = mode;
    }

    @Override
    public boolean isValid() {
        // For example, fully valid and ready input while the mode is not CONFIRMATION still gives
        // false.
        return super.isValid() && this.mode == BacsDirectDebitMode.CONFIRMATION;
    }
}
