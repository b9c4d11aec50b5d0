package app.permission;

/**
 * Applied to each comma-split name before lookup, because PermissionLabelMapper matches exact
 * permission strings only.
 */
public final class StringTrimmer extends be.l_2 implements ae.l_2 {
    public static final StringTrimmer INSTANCE = new StringTrimmer();

    public StringTrimmer() {
        super(1);
    }

    @Override
    public Object invoke(Object str) {
        String str2 = (String) str;
        x8.f_2.h(str2, "it");
        return je.r_2.M0(str2).toString();
    }
}
