/*
 * Editor action that records the current wall-clock time, in milliseconds since the epoch, under
 * "upgrade_tip_time", overwriting any earlier value each time it runs.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpgradeTipTimeWriter extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
    public static final UpgradeTipTimeWriter INSTANCE = new UpgradeTipTimeWriter();

    public UpgradeTipTimeWriter() {
        super(1);
    }

    public final Unit invoke(SharedPreferences.Editor edit) {
        edit.putLong("upgrade_tip_time", System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
