/*
 * Reads the string under "discover_banner_id" from the store it is given, returning null rather
 * than an empty string when the key is absent.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscoverBannerIdReader extends Lambda<String> implements Function1<SharedPreferences, String> {
    public static final DiscoverBannerIdReader INSTANCE = new DiscoverBannerIdReader();

    public DiscoverBannerIdReader() {
        super(1);
    }

    public final String invoke(SharedPreferences $this$fetch) {
        return $this$fetch.getString("discover_banner_id", null);
    }
}
