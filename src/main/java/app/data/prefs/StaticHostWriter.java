package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Edit callback storing the host under "static_host". A null host removes the key.
 */
public final class StaticHostWriter extends be.l_2 implements ae.l_2 {
    public final String $host;

    public StaticHostWriter(String str) {
        super(1);
        this.$host = str;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        x8.f_2.h(editor2, "$this$edit");
        editor2.putString("static_host", this.$host);
        return qd.p_2.a;
    }
}
