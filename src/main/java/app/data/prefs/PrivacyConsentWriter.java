/*
 * Editor callback that records consent by storing 10003 under "privacy", after which
 * PrivacyChecker returns false. Running it again only overwrites the same value. One stateless
 * shared instance is used.
 */
package app.data.prefs;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyConsentWriter extends Lambda implements Function1 {
    public static final PrivacyConsentWriter instance = new PrivacyConsentWriter();

    public PrivacyConsentWriter() {
        super(1);
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        // PrivacyChecker treats this stored value as accepted
        editor2.putInt("privacy", 10003);
        return Unit.INSTANCE;
    }
}
