/*
 * Reads the string under "user_banner_id" from the store it is given, returning null rather than
 * an empty string when the key is absent.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserBannerIdReader extends Lambda<String> implements Function1<SharedPreferences, String> {
    public static final UserBannerIdReader INSTANCE = new UserBannerIdReader();

    public UserBannerIdReader() {
        super(1);
    }

    public final String invoke(SharedPreferences $this$fetch) {
        return $this$fetch.getString("user_banner_id", null);
    }
}
