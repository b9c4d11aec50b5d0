/*
 * Checked exception that carries a numeric code beside its message and an arbitrary, replaceable
 * data payload, built directly or from an IHttpResult.
 */
package com.lanviza.library.bean;

import kotlin.jvm.internal.Intrinsics;

public final class LogicException extends Exception {

    public LogicException(int code, String message) {
        super(message);
        this.code = code;
    }

    private final int code;

    private Object data;

    /**
     * Copies the result's code, its error text as the message, and its data.
     */
    public LogicException(IHttpResult<?> result) {
        this(result.getCode(), result.getError());
        Intrinsics.checkNotNullParameter(result, "result");
        this.data = result.getData();
    }

    public final int getCode() {
        return this.code;
    }

    public final Object getData() {
        return this.data;
    }

    public final void setData(Object data) {
        this.data = data;
    }
}
