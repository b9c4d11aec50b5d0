/*
 * Reader callback that decides whether the upgrade tip may show again, based on the time stored
 * under "upgrade_tip_time".
 */
package app.data.prefs;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpgradeTipChecker extends Lambda implements Function1 {
    public static final UpgradeTipChecker instance = new UpgradeTipChecker();

    public UpgradeTipChecker() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        Intrinsics.checkNotNullParameter(sharedPreferences2, "$this$fetch");
        // Starts as true, so a failed read, such as the key holding a non-long value, still allows
        // the tip.
        boolean z = true;
        try {
            // 259200000 ms is three days
            z = System.currentTimeMillis() - sharedPreferences2.getLong("upgrade_tip_time", 0) > 259200000;
        } catch (Exception unused) {
        }
        return Boolean.valueOf(z);
    }
}
