/*
 * Wraps a server reply as a string code, an error message and a generic payload, and implements
 * IHttpResult so callers can read a numeric code, a message and a success flag. Gson fills the
 * fields through the no-argument constructor, which starts code as "". The Companion factories
 * build success or failure results locally.
 */
package com.lanviza.global.bean;

import com.lanviza.library.bean.IHttpResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * HTTP接口统一返回参数包装
 */
public final class HttpResult<T> implements IHttpResult<T> {
    public static final Companion Companion = new Companion(null);

    /**
     * Stored as text because a reply may carry a number or a word here; both "returnCode" and
     * "code" map to this field.
     */
    @SerializedName(value = "returnCode", alternate = "code")
    private final String code;

    @SerializedName(value = "error", alternate = {"msg", "message"})
    private String error;

    private T data;

    public HttpResult(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        this.code = str;
    }

    // Default-arguments constructor: bit 1 replaces the code with ""
    public HttpResult(String code, int mask, DefaultConstructorMarker marker) {
        // The no-argument constructor passes mask 1, so code becomes "" rather than null.
        this((mask & 1) != 0 ? "" : code);
    }

    public HttpResult() {
        this(null, 1, null);
    }

    @Override
    public int getCode() {
        // "200" parses to 200, while a non-numeric code such as "OK" goes to Error.Code.convert
        // instead.
        Integer parsed = StringsKt.toIntOrNull(this.code);
        return parsed != null ? parsed : Error.Code.convert(this.code);
    }

    @Override
    public T getData() {
        return this.data;
    }

    @Override
    public String getError() {
        String code = this.code;
        // Known payment codes replace the server message with fixed text, and each equals check
        // confirms a hash match, since different strings can share a hash.
        switch (code.hashCode()) {
            case -356689982:
                if (code.equals("PaymentError")) {
                    return "An error occurred. Please try again.";
                }
                break;
            case 91584030:
                if (code.equals("PaymentRefusedError")) {
                    return "The payment has been rejected.";
                }
                break;
            case 971032804:
                if (code.equals("PaymentUnknownError")) {
                    return "Unknown error";
                }
        }

        return this.error;
    }

    @Override
    public boolean isSuccess() {
        // Only the exact strings "1" and "OK" count as success, so a code of "200" does not.
        return Intrinsics.areEqual(this.code, "1") || Intrinsics.areEqual(this.code, "OK");
    }

    public static final class Companion {
        private Companion() {
        }

        public final <T> HttpResult<T> error(int code, String error) {
            Intrinsics.checkNotNullParameter(error, "error");
            // The int is stored as decimal text, so getCode parses it back to the same value.
            HttpResult<T> result = new HttpResult<>(String.valueOf(code));
            result.error = error;
            return result;
        }

        public final <T> HttpResult<T> success(T data) {
            HttpResult<T> result = new HttpResult<>("1");
            result.error = "success";
            result.data = data;
            return result;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
