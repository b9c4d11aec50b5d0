/*
 * Error entry carrying a code string, an affected field path and a message; getCode maps "INVALID"
 * to 99001, "DISCOUNT_NOT_FOUND" to 99002, and anything else, null included, to 99000.
 */
package com.lanviza.global.bean.graphql;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShopifyError {

    private String code;

    private List<String> field;

    private String message;

    public final int getCode() {
        return Intrinsics.areEqual(this.code, "INVALID") ? 99001 : Intrinsics.areEqual(this.code, "DISCOUNT_NOT_FOUND") ? 99002 : 99000;
    }

    public final List<String> getField() {
        return this.field;
    }

    public final String getMessage() {
        return Intrinsics.areEqual(this.code, "DISCOUNT_NOT_FOUND") ? "Invalid Coupon" : this.message;
    }

    public final void setField(List<String> field) {
        this.field = field;
    }
}
