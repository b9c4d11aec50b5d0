package app.checkout.ui;

import com.adyen.checkout.bacs.a_2;
import com.adyen.checkout.components.model.payments.request.BacsDirectDebitPaymentMethod;
import com.adyen.checkout.components.model.payments.request.PaymentComponentData;

import e3.ComponentState;

/**
 * Component state that also carries the input mode, so validity can depend on which step is shown.
 */
public final class BacsDirectDebitComponentState extends ComponentState<BacsDirectDebitPaymentMethod> {
    public final a_2 mode;

    public BacsDirectDebitComponentState(PaymentComponentData<BacsDirectDebitPaymentMethod> data, boolean isInputValid, boolean isReady, a_2 mode) {
        super(data, isInputValid, isReady);

        this.mode = mode;
    }

    @Override
    public boolean isValid() {
        // Valid only when the base checks pass and the mode is CONFIRMATION. Any other mode makes
        // the state invalid, even with valid input.
        return super.isValid() && this.mode == a_2.CONFIRMATION;
    }
}
