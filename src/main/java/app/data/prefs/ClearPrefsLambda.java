/*
 * Editor callback that removes every entry from the editor it receives. It holds no state, so one
 * shared INSTANCE serves all callers; PlanetStore.clear passes it to PrefsStore's edit helper.
 */
package app.data.prefs;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearPrefsLambda extends Lambda implements Function1 {
    public static final ClearPrefsLambda INSTANCE = new ClearPrefsLambda();

    public ClearPrefsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        editor2.clear();
        return Unit.INSTANCE;
    }
}
