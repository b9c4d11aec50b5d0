/*
 * Address subtype whose constructor passes an empty string to Address.
 */
package com.lanviza.global.bean.graphql;

public final class SameAsShippingAddress extends Address {

    public SameAsShippingAddress() {
        super("");
    }
}
