/*
 * Editor action that stores the given email under "email"; Android treats a null value like
 * remove, after which EmailReader returns an empty string.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailWriter extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
    public final String $email;

    @Override
    public final Unit invoke(SharedPreferences.Editor edit) {
        edit.putString("email", $email);
        return Unit.INSTANCE;
    }

    public EmailWriter(String str) {
        super(1);
        $email = str;
    }
}
