/*
 * Collects the payment data that a server reply may return for one order: a draft order, a PayPal
 * order response, Adyen payment methods and a payment response. Gson fills each field from its
 * JSON key, and any field may be null when the reply omits it. The setters let callers replace
 * parts after parsing.
 */
package com.lanviza.global.bean;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.paypal.checkout.order.OrderResponse;

import com.google.gson.annotations.SerializedName;

public final class PaymentResult {

    /**
     * Mapped from "orderID", and Gson matches that key case-sensitively.
     */
    @SerializedName("orderID")
    private long orderId;
    @SerializedName("DraftOrder")
    private DraftOrder draftOrder;
    @SerializedName("payPalResponse")
    private OrderResponse payPalResponse;
    @SerializedName("paymentMethods")
    private PaymentMethodsApiResponse paymentMethods;
    @SerializedName("paymentResponse")
    private PaymentResponse paymentResponse;

    public final DraftOrder getDraftOrder() {
        return this.draftOrder;
    }

    public final OrderResponse getPayPalResponse() {
        return this.payPalResponse;
    }

    public final PaymentMethodsApiResponse getPaymentMethods() {
        return this.paymentMethods;
    }

    public final PaymentResponse getPaymentResponse() {
        return this.paymentResponse;
    }

    public final void setDraftOrder(DraftOrder draftOrder) {
        this.draftOrder = draftOrder;
    }

    public final void setPayPalResponse(OrderResponse payPalResponse) {
        this.payPalResponse = payPalResponse;
    }

    public final void setPaymentMethods(PaymentMethodsApiResponse paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public final void setPaymentResponse(PaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
    }
}
