/*
 * Editor action that stores a raw keyword string under "keywords". ShopKeywordsReader splits that
 * key on ";" and drops the empty parts, so entries are separated by semicolons.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeywordsWriter extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
    public final String $value;

    @Override
    public final Unit invoke(SharedPreferences.Editor edit) {
        edit.putString("keywords", $value);
        return Unit.INSTANCE;
    }

    public KeywordsWriter(String value) {
        super(1);
        $value = value;
    }
}
