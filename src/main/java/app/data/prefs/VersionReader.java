/*
 * Parses the JSON object under "version" into a Version, using the shared Gson from CommonPrefs;
 * an absent key gives null.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.internal.Primitives;
import com.lanviza.global.bean.Version;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VersionReader extends Lambda<Version> implements Function1<SharedPreferences, Version> {
    public static final VersionReader INSTANCE = new VersionReader();

    public VersionReader() {
        super(1);
    }

    public final Version invoke(SharedPreferences $this$fetch) {
        String s = $this$fetch.getString("version", null);
        Version version = null;
        if (s != null) {
            Object parsed = CommonPrefs.getGson(CommonPrefs.INSTANCE).fromJson(s, (Type) Version.class);
            // Version is not a primitive, so wrap returns the same class and this is an ordinary
            // checked cast; a stored JSON null also yields null.
            return (Version) Primitives.wrap(Version.class).cast(parsed);
        }
        return version;
    }
}
