package app.permission;

import androidx.fragment.app.FragmentActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Filter predicate that is true when new RxPermissions(activity).isGranted(name) returns false. A
 * new RxPermissions is built for every name.
 */
public final class PermissionDeniedPredicate extends Lambda implements Function1 {
    public final FragmentActivity $activity;

    public PermissionDeniedPredicate(FragmentActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object str) {
        String str2 = (String) str;
        Intrinsics.checkNotNullParameter(str2, "it");
        return Boolean.valueOf(!new RxPermissions(this.$activity).isGranted(str2));
    }
}
