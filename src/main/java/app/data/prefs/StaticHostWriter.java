package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Edit callback storing the host under "static_host". A null host removes the key.
 */
public final class StaticHostWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $host;

    public StaticHostWriter(String str) {
        super(1);
        this.$host = str;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        editor2.putString("static_host", this.$host);
        return kotlin.Unit.INSTANCE;
    }
}
