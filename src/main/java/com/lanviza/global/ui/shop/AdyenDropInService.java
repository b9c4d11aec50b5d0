package com.lanviza.global.ui.shop;

import com.lanviza.global.bean.DraftOrder;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.PaymentResult;

import com.adyen.checkout.dropin.service.DropInService;
import com.adyen.checkout.dropin.service.DropInServiceResult;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdyenDropInService extends DropInService {
    /**
     * These static fields are shared across screens. CheckoutActivity clears draftOrder when it is
     * destroyed and reads paymentResult to pass on the paid amount.
     */
    public static DraftOrder draftOrder = null;
    public static PaymentResult paymentResult = null;

    /**
     * The view model is built on first access from ClientFactory, and that one instance serves
     * this service.
     */
    public final Lazy viewModel = LazyKt.lazy(ClientFactory.INSTANCE);

    /**
     * A null result gives an error result with a null message.
     */
    public static final DropInServiceResult createErrorResult(AdyenDropInService service, HttpResult result) {
        return new DropInServiceResult.Error(result == null ? null : result.getError(), null, false);
    }
}
