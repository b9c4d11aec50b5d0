/*
 * Reader callback that reports whether privacy consent is still missing.
 */
package app.data.prefs;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyChecker extends Lambda implements Function1 {
    public static final PrivacyChecker instance = new PrivacyChecker();

    public PrivacyChecker() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        Intrinsics.checkNotNullParameter(sharedPreferences2, "$this$fetch");
        // Gives true for any stored value other than 10003. A missing key reads as 0, so the
        // result stays true until PrivacyConsentWriter's value is stored.
        return Boolean.valueOf(sharedPreferences2.getInt("privacy", 0) != 10003);
    }
}
