package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Edit callback that removes all keys of whatever file it is applied to. SharedPreferences applies
 * clear() before any puts in the same edit, whatever the call order.
 */
public final class ClearPrefsLambda extends be.l_2 implements ae.l_2 {
    public static final ClearPrefsLambda INSTANCE = new ClearPrefsLambda();

    public ClearPrefsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        x8.f_2.h(editor2, "$this$edit");
        editor2.clear();
        return qd.p_2.a;
    }
}
