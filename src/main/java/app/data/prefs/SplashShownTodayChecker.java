package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Fetch callback. SplashMarkWriter writes the time compared here, and a missing value reads as an
 * empty string.
 */
public final class SplashShownTodayChecker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SplashShownTodayChecker instance = new SplashShownTodayChecker();

    public SplashShownTodayChecker() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences2, "$this$fetch");
        // True when the stored splash time differs from the current one
        return Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual(sharedPreferences2.getString("last_splash_time", ""), ext.DateHelper.today()));
    }
}
