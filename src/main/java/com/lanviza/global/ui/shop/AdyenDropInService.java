/*
 * Adyen Drop-in service that passes the payment and payment-details calls to coroutine helpers. It
 * blocks the calling thread until each suspend function yields a DropInServiceResult. Static
 * fields hold the draft order and the latest payment result for other screens: CheckoutActivity
 * clears draftOrder on destroy and reads paymentResult to get the paid amount.
 */
package com.lanviza.global.ui.shop;

import com.lanviza.global.bean.DraftOrder;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.PaymentResult;

import com.adyen.checkout.dropin.service.DropInService;
import com.adyen.checkout.dropin.service.DropInServiceResult;

import app.shop.MakeDetailsCallCoroutineKt;
import app.shop.MakePaymentsCallCoroutineKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class AdyenDropInService extends DropInService {
    public static DraftOrder draftOrder = null;
    public static PaymentResult paymentResult = null;

    /**
     * ShopDao client built by ClientFactory on first access and then reused by this service
     * instance.
     */
    public final Lazy viewModel = LazyKt.lazy(ClientFactory.INSTANCE);

    /**
     * Wraps an HttpResult's error into a Drop-in Error result; a null result gives an Error whose
     * first argument is null. The service parameter is not read.
     */
    public static final DropInServiceResult createErrorResult(AdyenDropInService service, HttpResult result) {
        return new DropInServiceResult.Error(result == null ? null : result.getError(), null, false);
    }

    /**
     * Drop-in calls these two off the main thread, so they block until the suspend call in
     * MakePaymentsCallCoroutine / MakeDetailsCallCoroutine returns its result.
     */
    @Override
    public DropInServiceResult makePaymentsCall(JSONObject paymentComponentJson) {
        return await((scope, continuation) -> MakePaymentsCallCoroutineKt.makePaymentsCall(this, paymentComponentJson, continuation));
    }

    @Override
    public DropInServiceResult makeDetailsCall(JSONObject actionComponentJson) {
        return await((scope, continuation) -> MakeDetailsCallCoroutineKt.makeDetailsCall(this, actionComponentJson, continuation));
    }

    /**
     * runBlocking with an empty context runs the block on an event loop on the current thread and
     * returns its value once the suspend call completes.
     */
    private static DropInServiceResult await(Function2<CoroutineScope, Continuation<? super DropInServiceResult>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Kotlin lets this escape unchecked; Java has to wrap it.
            Thread.currentThread().interrupt();
            // The interrupt flag is restored before rethrowing, so code further up the stack can
            // still see the interruption.
            throw new IllegalStateException(e);
        }
    }
}
