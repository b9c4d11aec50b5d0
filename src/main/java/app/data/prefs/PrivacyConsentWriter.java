package app.data.prefs;

import android.content.SharedPreferences;

/**
 * Edit callback that records privacy consent. The stored int must stay equal to the one
 * PrivacyChecker compares against.
 */
public final class PrivacyConsentWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PrivacyConsentWriter instance = new PrivacyConsentWriter();

    public PrivacyConsentWriter() {
        super(1);
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        // PrivacyChecker treats this stored value as accepted
        editor2.putInt("privacy", 10003);
        return kotlin.Unit.INSTANCE;
    }
}
