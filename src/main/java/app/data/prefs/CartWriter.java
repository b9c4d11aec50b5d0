/*
 * Editor action that serialises a cart with a fresh Gson and stores the JSON in the cart store.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartWriter extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
    public final Cart $cart;

    @Override
    public final Unit invoke(SharedPreferences.Editor edit) {
        CartPrefs cartPrefs = CartPrefs.INSTANCE;
        // The key comes from the cart's own buyer, not from the signed-in app user; a missing
        // buyer or user leaves the id null, so the key becomes "cart_null".
        Cart.Buyer buyer = $cart.getBuyer();
        String str = null;
        if (buyer != null) {
            User user = buyer.getUser();
            if (user != null) {
                str = user.getShopifyId();
            }
        }
        edit.putString(CartPrefs.cartKey(cartPrefs, str), new Gson().toJson($cart));
        return Unit.INSTANCE;
    }

    public CartWriter(Cart cart) {
        super(1);
        $cart = cart;
    }
}
