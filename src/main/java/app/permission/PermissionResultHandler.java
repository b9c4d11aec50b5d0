package app.permission;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashSet;

/**
 * Handles one permission result. It runs the block when the result's b flag is set; otherwise,
 * when showRationale is set, it asks the user to grant the listed permissions in app settings.
 */
public final class PermissionResultHandler implements ed.c_2 {
    public final ae.a_2 $block;
    public final PermissionRequester $host;
    public final boolean $showRationale;

    public PermissionResultHandler(ae.a_2 block, boolean showRationale, PermissionRequester permissionRequester) {
        this.$block = block;
        this.$showRationale = showRationale;
        this.$host = permissionRequester;
    }

    @Override
    public final void accept(Object o) {
        ae.a_2 block = this.$block;
        boolean showRationale = this.$showRationale;
        PermissionRequester permissionRequester = this.$host;
        sc.b_2 permission = (sc.b_2) o;
        x8.f_2.h(block, "$block");
        x8.f_2.h(permissionRequester, "this$0");
        if (permission.b) {
            block.invoke();
        } else if (showRationale) {
            FragmentActivity activity = permissionRequester.activity;
            // If the requester's activity is null, nothing is shown and the block is not run.
            if (activity != null) {
                String name = permission.a;
                x8.f_2.g(name, "permission.name");
                // Labels of the requested permissions that are still not granted
                ie.e_2 names = ie.f_2.C(rd.j_2.c0(je.r_2.H0(name, new String[]{","}, false, 0, 6)), StringTrimmer.INSTANCE);
                PermissionDeniedPredicate permissionDeniedPredicate = new PermissionDeniedPredicate(activity);
                x8.f_2.h(names, "<this>");
                x8.f_2.h(permissionDeniedPredicate, "predicate");
                ie.e_2 labels = ie.f_2.C(new ie.d_2<>(names, true, permissionDeniedPredicate), PermissionLabelMapper.INSTANCE);
                x8.f_2.h(labels, "<this>");
                // The LinkedHashSet drops repeated labels while keeping first-seen order. For
                // example, READ_CONTACTS and WRITE_CONTACTS share a label and yield only one
                // entry.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                ie.f_2.D(labels, linkedHashSet);
                String message = android.support.v4.media.g_2.a("请在应用管理中授予“",
                        rd.j_2.l0(m.y0_2.u(linkedHashSet), null, null, null, 0, null, null, 63), "”访问权限");
                // When the result's c flag is set, a short message from be.j_2.k is shown instead
                // of the dialog, with no settings button.
                if (permission.c) {
                    be.j_2.k(activity, message, 0).show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                je.a_2.l(builder, "提示");
                je.a_2.k(builder, message);
                AlertController.AlertParams params = builder.a;
                params.d = null;
                params.l = true;
                params.c = 0;
                // The positive button opens app settings through the requester's activity. The
                // negative button only reports the click.
                SettingsClickListener settingsClickListener = new SettingsClickListener(permissionRequester);
                params.h = "去设置";
                params.i = settingsClickListener;
                CancelClickListener cancelClickListener = new CancelClickListener();
                params.j = "取消";
                params.k = cancelClickListener;
                builder.a().show();
            }
        }
    }
}
