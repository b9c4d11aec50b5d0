/*
 * Null-tolerant checks on an OptResult: isOk counts a null result, a null error list or an empty
 * error list as success.
 */
package com.lanviza.global.bean.graphql;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OptResultKt {

    public static final boolean isOk(OptResult opt) {
        return opt == null || opt.getErrors() == null || opt.getErrors().isEmpty();
    }

    /**
     * Returns null for a null result or a null or empty list, otherwise the first error's
     * getMessage.
     */
    public static final String firstError(OptResult opt) {
        List<ShopifyError> errors = (opt == null ? null : opt.getErrors());
        if (errors != null) {
            ShopifyError error = CollectionsKt.firstOrNull(errors);
            if (error != null) {
                return error.getMessage();
            }
        }
        return null;
    }
}
