/*
 * Gson type token for deserialising a JSON array into a list of Banner objects.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;
import com.lanviza.global.bean.Banner;

import java.util.List;

public final class BannerListType extends TypeToken<List<? extends Banner>> {
    public BannerListType() {
    }
}
