package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Stores an empty string instead of removing the key, so "keywords" stays present but blank.
 */
public final class KeywordsClearWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final KeywordsClearWriter instance = new KeywordsClearWriter();

    public KeywordsClearWriter() {
        super(1);
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        editor2.putString("keywords", "");
        return kotlin.Unit.INSTANCE;
    }
}
