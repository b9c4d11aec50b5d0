/*
 * Loads the current app user's cart from the cart store, keyed by that user's id.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanviza.global.App;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartReader extends Lambda<Cart> implements Function1<SharedPreferences, Cart> {
    public static final CartReader INSTANCE = new CartReader();

    public CartReader() {
        super(1);
    }

    public final Cart invoke(SharedPreferences $this$fetch) {
        try {
            // With no user the key becomes "cart_null"; a missing entry yields "", which Gson
            // parses to null.
            User it = App.getInstance().getUser();
            return (Cart) new Gson().fromJson($this$fetch.getString(CartPrefs.cartKey(CartPrefs.INSTANCE, (it == null ? null : it.getShopifyId())), ""), Cart.class);
        } catch (Exception e) {
            // Any failure here, including malformed JSON, returns null instead of throwing.
            return null;
        }
    }
}
