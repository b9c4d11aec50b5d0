/*
 * Helpers that decide whether a GraphQL reply succeeded and turn a failed one into a
 * LogicException.
 */
package com.lanviza.global.bean.graphql;

import com.lanviza.library.bean.LogicException;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class GraphQLResultKt {
    public static final boolean isOk(GraphQLResult result) {
        java.util.Collection<ShopifyError> errors;
        if (result == null) {
            errors = null;
        } else {
            errors = result.getErrors();
        }

        // A null result and a missing errors list both count as success, and only a non-empty list
        // fails.
        return errors == null || errors.isEmpty();
    }

    public static final LogicException toLogicException(GraphQLResult result) {
        ShopifyError error;
        List<ShopifyError> errors;
        if (result != null && (errors = result.getErrors()) != null) {
            error = CollectionsKt.firstOrNull(errors);
        } else {
            error = null;
        }

        String message = error == null ? null : error.getMessage();
        // Uses the first error's code and message, and with no error the code is 9999 and the
        // message is "".
        LogicException exception = new LogicException(error == null ? 9999 : error.getCode(),
                message == null ? "" : message);
        // The reply data is attached so handlers can still read partial results.
        exception.setData(result != null ? result.getData() : null);
        return exception;
    }
}
