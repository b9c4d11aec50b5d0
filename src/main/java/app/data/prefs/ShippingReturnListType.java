/*
 * Gson type token for a JSON array of strings, used by ShippingReturnReader.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ShippingReturnListType extends TypeToken<List<? extends String>> {
    public ShippingReturnListType() {
    }
}
