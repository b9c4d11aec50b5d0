/*
 * Editor callback that empties the "keywords" entry. It writes an empty string instead of removing
 * the key, so a later getString returns "" rather than the caller's default. One stateless shared
 * instance is used.
 */
package app.data.prefs;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeywordsClearWriter extends Lambda implements Function1 {
    public static final KeywordsClearWriter instance = new KeywordsClearWriter();

    public KeywordsClearWriter() {
        super(1);
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        editor2.putString("keywords", "");
        return Unit.INSTANCE;
    }
}
