/*
 * isValid accepts a product only when both its id and its title are non-null and non-empty.
 */
package com.lanviza.global.bean.graphql;

public final class ProductKt {

    public static final boolean isValid(Product product) {
        return ((product == null ? null : product.getId()) == null || product.getId().length() == 0) ? false : !((product == null ? null : product.getTitle()) == null || product.getTitle().length() == 0);
    }
}
