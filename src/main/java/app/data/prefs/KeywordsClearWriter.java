package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Stores an empty string instead of removing the key, so "keywords" stays present but blank.
 */
public final class KeywordsClearWriter extends be.l_2 implements ae.l_2 {
    public static final KeywordsClearWriter instance = new KeywordsClearWriter();

    public KeywordsClearWriter() {
        super(1);
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        x8.f_2.h(editor2, "$this$edit");
        editor2.putString("keywords", "");
        return qd.p_2.a;
    }
}
