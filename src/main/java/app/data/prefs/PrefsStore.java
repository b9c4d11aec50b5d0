/*
 * Base class for the named preference stores. Each subclass supplies a file name, and read and
 * edit run caller-supplied actions against that one SharedPreferences instance.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.App;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PrefsStore {
    /**
     * Opened on the first read or edit and reused afterwards; the file name comes from the
     * subclass's prefsName.
     */
    public final Lazy prefs = LazyKt.lazy(new Function0<SharedPreferences>() {
        @Override
        public final SharedPreferences invoke() {
            return App.getInstance().getSharedPreferences(PrefsStore.this.prefsName(), 0);
        }
    });

    public abstract String prefsName();

    public final <T> T read(Function1<? super SharedPreferences, ? extends T> block) {
        SharedPreferences sp = (SharedPreferences) prefs.getValue();
        return block.invoke(sp);
    }

    /**
     * The action fills the editor; commit writes synchronously, while apply returns at once and
     * writes in the background.
     */
    protected final void edit(boolean commit, Function1<? super SharedPreferences.Editor, Unit> action) {
        SharedPreferences sp = (SharedPreferences) prefs.getValue();
        SharedPreferences.Editor editor = sp.edit();
        action.invoke(editor);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * Default-argument bridge: bit 1 of mask forces commit to false, so every call shown that
     * passes mask 1 applies asynchronously.
     */
    public static void edit$default(PrefsStore prefsStore, boolean commit, Function1 action, int mask, Object unused) {
        if ((mask & 1) != 0) {
            commit = false;
        }
        prefsStore.edit(commit, action);
    }
}
