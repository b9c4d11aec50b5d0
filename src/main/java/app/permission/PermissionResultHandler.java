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
    public final kotlin.jvm.functions.Function0 $block;
    public final PermissionRequester $host;
    public final boolean $showRationale;

    public PermissionResultHandler(kotlin.jvm.functions.Function0 block, boolean showRationale, PermissionRequester permissionRequester) {
        this.$block = block;
        this.$showRationale = showRationale;
        this.$host = permissionRequester;
    }

    @Override
    public final void accept(Object o) {
        kotlin.jvm.functions.Function0 block = this.$block;
        boolean showRationale = this.$showRationale;
        PermissionRequester permissionRequester = this.$host;
        sc.b_2 permission = (sc.b_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
        if (permission.b) {
            block.invoke();
        } else if (showRationale) {
            FragmentActivity activity = permissionRequester.activity;
            // If the requester's activity is null, nothing is shown and the block is not run.
            if (activity != null) {
                String name = permission.a;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "permission.name");
                // Labels of the requested permissions that are still not granted
                kotlin.sequences.Sequence names = kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(kotlin.text.StringsKt.split(name, new String[]{","}, false, 0)), StringTrimmer.INSTANCE);
                PermissionDeniedPredicate permissionDeniedPredicate = new PermissionDeniedPredicate(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(names, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionDeniedPredicate, "predicate");
                kotlin.sequences.Sequence labels = kotlin.sequences.SequencesKt.map(new kotlin.sequences.FilteringSequence<>(names, true, permissionDeniedPredicate), PermissionLabelMapper.INSTANCE);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labels, "<this>");
                // The LinkedHashSet drops repeated labels while keeping first-seen order. For
                // example, READ_CONTACTS and WRITE_CONTACTS share a label and yield only one
                // entry.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                kotlin.sequences.SequencesKt.toCollection(labels, linkedHashSet);
                String message = "请在应用管理中授予“"
                        + kotlin.collections.CollectionsKt.joinToString(m.y0_2.u(linkedHashSet), ", ", "", "", -1, "...", null) + "”访问权限";
                // When the result's c flag is set, a short message from be.j_2.k is shown instead
                // of the dialog, with no settings button.
                if (permission.c) {
                    be.j_2.k(activity, message, 0).show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage(message);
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
                builder.create().show();
            }
        }
    }
}
