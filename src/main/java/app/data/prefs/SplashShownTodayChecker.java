/*
 * Reader callback that answers whether no splash mark has been written with the current
 * DateHelper.today() value. SplashMarkWriter stores that same value under "last_splash_time".
 */
package app.data.prefs;

import android.content.SharedPreferences;
import ext.DateHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashShownTodayChecker extends Lambda implements Function1 {
    public static final SplashShownTodayChecker instance = new SplashShownTodayChecker();

    public SplashShownTodayChecker() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        Intrinsics.checkNotNullParameter(sharedPreferences2, "$this$fetch");
        // True when the stored splash time differs from the current one
        return Boolean.valueOf(!Intrinsics.areEqual(sharedPreferences2.getString("last_splash_time", ""), DateHelper.today()));
    }
}
