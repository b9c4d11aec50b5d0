/*
 * Checks that a cart exists and has a usable id.
 */
package com.lanviza.global.bean.graphql;

public final class CartKt {
    public static final boolean isValid(Cart cart) {
        boolean valid = false;
        if (cart != null) {
            CharSequence id = cart.getId();
            // A null or empty id marks the cart invalid, and so does a null cart.
            if (id != null && id.length() > 0) {
                valid = true;
            }

            if (valid) {
                return valid;
            }
        }

        valid = false;
        return valid;
    }
}
