package app.permission;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashSet;

/**
 * Handles one permission result. It runs the block when the result's b flag is set; otherwise,
 * when showRationale is set, it asks the user to grant the listed permissions in app settings.
 */
public final class PermissionResultHandler implements io.reactivex.rxjava3.functions.Consumer {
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
        com.tbruyelle.rxpermissions3.Permission permission = (com.tbruyelle.rxpermissions3.Permission) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
        if (permission.granted) {
            block.invoke();
        } else if (showRationale) {
            FragmentActivity activity = permissionRequester.activity;
            // If the requester's activity is null, nothing is shown and the block is not run.
            if (activity != null) {
                String name = permission.name;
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
                        + kotlin.collections.CollectionsKt.joinToString(linkedHashSet, ", ", "", "", -1, "...", null) + "”访问权限";
                // When the result's c flag is set, a short message from be.j_2.k is shown instead
                // of the dialog, with no settings button.
                if (permission.shouldShowRequestPermissionRationale) {
                    android.widget.Toast.makeText(activity, message, 0).show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage(message);
                AlertDialog.Builder params = builder;
                params.setIcon(null);
                params.setCancelable(true);
                params.setIcon(0);
                // The positive button opens app settings through the requester's activity. The
                // negative button only reports the click.
                SettingsClickListener settingsClickListener = new SettingsClickListener(permissionRequester);
                params.setPositiveButton("去设置", settingsClickListener);
                CancelClickListener cancelClickListener = new CancelClickListener();
                params.setNegativeButton("取消", cancelClickListener);
                builder.create().show();
            }
        }
    }
}
