/*
 * Reads the saved email under "email"; an absent key yields an empty string rather than null, so
 * callers need only an emptiness check.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailReader extends Lambda<String> implements Function1<SharedPreferences, String> {
    public static final EmailReader INSTANCE = new EmailReader();

    public EmailReader() {
        super(1);
    }

    public final String invoke(SharedPreferences $this$fetch) {
        return $this$fetch.getString("email", "");
    }
}
