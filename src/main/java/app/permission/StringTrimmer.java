/*
 * Mapper that strips leading and trailing whitespace from one string. PermissionResultHandler
 * applies it after splitting a combined permission name on commas, so " android.permission.CAMERA"
 * becomes "android.permission.CAMERA".
 */
package app.permission;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class StringTrimmer extends Lambda implements Function1 {
    public static final StringTrimmer INSTANCE = new StringTrimmer();

    public StringTrimmer() {
        super(1);
    }

    @Override
    public Object invoke(Object str) {
        String str2 = (String) str;
        Intrinsics.checkNotNullParameter(str2, "it");
        return StringsKt.trim((CharSequence) str2).toString();
    }
}
