/*
 * Parses the JSON array stored under "shipping_return" into a list of strings, using the shared
 * Gson from CommonPrefs.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShippingReturnReader extends Lambda<List<? extends String>> implements Function1<SharedPreferences, List<? extends String>> {
    public static final ShippingReturnReader INSTANCE = new ShippingReturnReader();

    public ShippingReturnReader() {
        super(1);
    }

    public final List<String> invoke(SharedPreferences $this$fetch) {
        String s = $this$fetch.getString("shipping_return", null);
        List<String> list = null;
        // An absent key returns null rather than an empty list; there is no catch, so malformed
        // JSON throws to the caller.
        if (s != null) {
            Type t = new ShippingReturnListType().getType();
            return (List) CommonPrefs.getGson(CommonPrefs.INSTANCE).fromJson(s, t);
        }
        return list;
    }
}
