/*
 * Models the top-level GraphQL reply, holding the data object and any errors list that Gson fills
 * from the "data" and "errors" keys.
 */
package com.lanviza.global.bean.graphql;

import java.util.List;

public final class GraphQLResult {

    private DataResult data;

    private List<ShopifyError> errors;

    public final DataResult getData() {
        return this.data;
    }

    public final List<ShopifyError> getErrors() {
        return this.errors;
    }

    public final void setData(DataResult data) {
        this.data = data;
    }

    public final void setErrors(List<ShopifyError> errors) {
        this.errors = errors;
    }
}
