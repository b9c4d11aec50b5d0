package com.lanviza.global.bean;

import com.adyen.checkout.components.model.payments.Amount;

import defaults.KotlinDefaultMarker;

import json.JsonKey;

import checks.KotlinChecks;

public final class PaymentResponse {

    @JsonKey("amount")
    private Amount amount;
    @JsonKey("action")
    private Object action;

    /**
     * The amount is checked for null here and in setAmount. The action may be null, and hasAction
     * then reports no action.
     */
    public PaymentResponse(Amount amount, Object action) {
        KotlinChecks.checkParameterNotNull(amount, "amount");
        this.amount = amount;
        this.action = action;
    }

    // Default-arguments constructor: bit 2 drops the action
    public PaymentResponse(Amount amount, Object action, int mask, KotlinDefaultMarker marker) {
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
        KotlinChecks.checkParameterNotNull(amount, "<set-?>");
        this.amount = amount;
    }
}
