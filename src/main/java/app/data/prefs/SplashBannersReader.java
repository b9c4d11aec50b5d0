/*
 * Loads the splash banner list, stored as JSON under "splash", using the shared Gson from
 * CommonPrefs and the BannerListType token.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.Banner;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashBannersReader extends Lambda<List<? extends Banner>> implements Function1<SharedPreferences, List<? extends Banner>> {
    public static final SplashBannersReader INSTANCE = new SplashBannersReader();

    public SplashBannersReader() {
        super(1);
    }

    public final List<Banner> invoke(SharedPreferences $this$fetch) {
        // An absent key defaults to "", so the parse below produces null rather than failing on a
        // missing value.
        String str = $this$fetch.getString("splash", "");
        Type listType = new BannerListType().getType();
        try {
            Object fromJson = CommonPrefs.getGson(CommonPrefs.INSTANCE).fromJson(str, listType);
            // an empty stored value parses to null
            if (fromJson == null) {
                return (List) EmptyList.INSTANCE;
            }
            return (List) fromJson;
        } catch (Exception e) {
            // Malformed JSON also yields an empty list, so the caller always gets a list and never
            // null.
            return (List) EmptyList.INSTANCE;
        }
    }
}
