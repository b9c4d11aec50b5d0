/*
 * Editor action that deletes the stored cart for one user id, building the key with the same
 * CartPrefs.cartKey rule that the reader and writer use.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartRemover extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
    public final String $key;

    @Override
    public final Unit invoke(SharedPreferences.Editor edit) {
        edit.remove(CartPrefs.cartKey(CartPrefs.INSTANCE, $key));
        return Unit.INSTANCE;
    }

    public CartRemover(String str) {
        super(1);
        $key = str;
    }
}
