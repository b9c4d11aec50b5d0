/*
 * Editor action that empties the shown-banner log under "last_splash_mark"; LastSplashMarkReader
 * then returns an empty list, so every banner can be picked again.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashMarkResetter extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
    public static final SplashMarkResetter INSTANCE = new SplashMarkResetter();

    public SplashMarkResetter() {
        super(1);
    }

    public final Unit invoke(SharedPreferences.Editor edit) {
        edit.putString("last_splash_mark", "");
        return Unit.INSTANCE;
    }
}
