/*
 * Editor callback that stores the captured host string under "static_host".
 */
package app.data.prefs;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StaticHostWriter extends Lambda implements Function1 {
    public final String $host;

    public StaticHostWriter(String str) {
        super(1);
        this.$host = str;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        // A null host removes the key instead of storing a value, as putString with null does on
        // Android, so a later read returns its default.
        editor2.putString("static_host", this.$host);
        return Unit.INSTANCE;
    }
}
