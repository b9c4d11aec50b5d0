package app.data.prefs;

import android.content.SharedPreferences;

public final class PrivacyChecker extends be.l_2 implements ae.l_2 {
    public static final PrivacyChecker instance = new PrivacyChecker();

    public PrivacyChecker() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        x8.f_2.h(sharedPreferences2, "$this$fetch");
        // True means consent is still missing. That covers any value other than the one
        // PrivacyConsentWriter stores, including the default 0.
        return Boolean.valueOf(sharedPreferences2.getInt("privacy", 0) != 10003);
    }
}
