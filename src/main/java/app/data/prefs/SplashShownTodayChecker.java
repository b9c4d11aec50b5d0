package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Fetch callback. SplashMarkWriter writes the time compared here, and a missing value reads as an
 * empty string.
 */
public final class SplashShownTodayChecker extends be.l_2 implements ae.l_2 {
    public static final SplashShownTodayChecker instance = new SplashShownTodayChecker();

    public SplashShownTodayChecker() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        x8.f_2.h(sharedPreferences2, "$this$fetch");
        // True when the stored splash time differs from the current one
        return Boolean.valueOf(!x8.f_2.d(sharedPreferences2.getString("last_splash_time", ""), androidx.appcompat.widget.j_2.P()));
    }
}
