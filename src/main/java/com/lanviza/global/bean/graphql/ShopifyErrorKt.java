/*
 * isError is false for a null error, otherwise it compares getCode's mapped number.
 */
package com.lanviza.global.bean.graphql;

public final class ShopifyErrorKt {

    public static final boolean isError(ShopifyError shopifyError, int code) {
        return shopifyError != null && shopifyError.getCode() == code;
    }
}
