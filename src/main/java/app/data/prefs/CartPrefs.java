/*
 * Preference store named "cart" that holds one serialised cart per user id; getCart reads through
 * CartReader and saveCart writes through CartWriter.
 */
package app.data.prefs;

import com.lanviza.global.bean.graphql.Cart;

public final class CartPrefs extends PrefsStore {
    public static final CartPrefs INSTANCE = new CartPrefs();

    @Override
    public String prefsName() {
        return "cart";
    }

    /**
     * The prefs argument is unused; a user id of "42" gives key "cart_42", and a null id gives
     * "cart_null".
     */
    public static final String cartKey(CartPrefs prefs, String userId) {
        return "cart_" + userId;
    }

    public final Cart getCart() {
        return (Cart) read(CartReader.INSTANCE);
    }

    public final void saveCart(Cart cart) {
        // A null cart writes nothing.
        if (cart != null) {
            PrefsStore.edit$default(this, false, new CartWriter(cart), 1, null);
        }
    }
}
