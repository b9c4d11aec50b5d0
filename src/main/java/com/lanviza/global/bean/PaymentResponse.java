/*
 * Carries a payment amount and an optional next-step action parsed from JSON. Both the constructor
 * and the setter reject a null amount when the object is built in code.
 */
package com.lanviza.global.bean;

import com.adyen.checkout.components.model.payments.Amount;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResponse {

    @SerializedName("amount")
    private Amount amount;
    @SerializedName("action")
    private Object action;

    public PaymentResponse(Amount amount, Object action) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.amount = amount;
        this.action = action;
    }

    // Default-arguments constructor: bit 2 drops the action
    public PaymentResponse(Amount amount, Object action, int mask, DefaultConstructorMarker marker) {
        // Mask 2 drops the action and leaves a response that holds only an amount.
        this(amount, (mask & 2) != 0 ? null : action);
    }

    public final Object getAction() {
        return this.action;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final void setAction(Object action) {
        this.action = action;
    }

    public final void setAmount(Amount amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }
}
