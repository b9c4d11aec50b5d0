package app.permission;

/**
 * Applied to each comma-split name before lookup, because PermissionLabelMapper matches exact
 * permission strings only.
 */
public final class StringTrimmer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StringTrimmer INSTANCE = new StringTrimmer();

    public StringTrimmer() {
        super(1);
    }

    @Override
    public Object invoke(Object str) {
        String str2 = (String) str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
        return kotlin.text.StringsKt.trim((CharSequence) str2).toString();
    }
}
