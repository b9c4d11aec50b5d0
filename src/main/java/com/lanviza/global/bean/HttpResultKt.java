/*
 * Null-tolerant helpers over HttpResult and LogicException, where a null argument makes each check
 * return false.
 */
package com.lanviza.global.bean;

import com.lanviza.library.bean.LogicException;

public final class HttpResultKt {
    public static final <T> boolean isError(HttpResult<T> result, int code) {
        boolean matches;
        // Compares the parsed numeric code, so a result with code "404" matches 404.
        if (result != null && result.getCode() == code) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    public static final boolean isError(LogicException exception, int code) {
        boolean matches;
        if (exception != null && exception.getCode() == code) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }

    public static final <T> boolean isSuccess(HttpResult<T> result) {
        boolean success;
        if (result == null) {
            success = false;
        } else {
            // Delegates to HttpResult.isSuccess only when a result is present.
            success = result.isSuccess();
        }

        return success;
    }
}
