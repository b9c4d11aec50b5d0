/*
 * Consumer for the combined RxPermissions result. A grant runs the caller's block. A denial does
 * nothing unless showRationale is set; then the names are split, those still not granted become
 * labels, and the distinct labels are joined into one message. The message appears as a short
 * toast when the system would still show its own prompt, and otherwise in a dialog whose positive
 * button opens the app's settings page through SettingsClickListener.
 */
package app.permission;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashSet;
import android.widget.Toast;
import com.tbruyelle.rxpermissions3.Permission;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Handles one permission result. It runs the block when the result is granted; otherwise,
 * when showRationale is set, it asks the user to grant the listed permissions in app settings.
 */
public final class PermissionResultHandler implements Consumer {
    public final Function0 $block;
    /**
     * Supplies the activity and is passed on to SettingsClickListener. When its activity is null,
     * no message is shown.
     */
    public final PermissionRequester $host;
    public final boolean $showRationale;

    public PermissionResultHandler(Function0 block, boolean showRationale, PermissionRequester permissionRequester) {
        this.$block = block;
        this.$showRationale = showRationale;
        this.$host = permissionRequester;
    }

    @Override
    public final void accept(Object o) {
        Function0 block = this.$block;
        boolean showRationale = this.$showRationale;
        PermissionRequester permissionRequester = this.$host;
        Permission permission = (Permission) o;
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
        // For a combined result, this is true only when every requested permission was granted.
        if (permission.granted) {
            block.invoke();
        } else if (showRationale) {
            FragmentActivity activity = permissionRequester.activity;
            if (activity != null) {
                String name = permission.name;
                Intrinsics.checkNotNullExpressionValue(name, "permission.name");
                // Labels of the requested permissions that are still not granted
                Sequence names = SequencesKt.map(CollectionsKt.asSequence(StringsKt.split(name, new String[]{","}, false, 0)), StringTrimmer.INSTANCE);
                // Each name is checked again on a new RxPermissions, so a permission that was
                // granted within the combined request drops out of the message.
                PermissionDeniedPredicate permissionDeniedPredicate = new PermissionDeniedPredicate(activity);
                Intrinsics.checkNotNullParameter(names, "<this>");
                Intrinsics.checkNotNullParameter(permissionDeniedPredicate, "predicate");
                // The sequence is lazy. The grant check and the label lookup run only when
                // toCollection walks it below.
                Sequence labels = SequencesKt.map(new FilteringSequence<>(names, true, permissionDeniedPredicate), PermissionLabelMapper.INSTANCE);
                Intrinsics.checkNotNullParameter(labels, "<this>");
                // LinkedHashSet keeps first-seen order and drops repeated labels. If CAMERA and
                // RECORD_AUDIO are both denied, two labels are joined with ", "; READ_CONTACTS
                // with WRITE_CONTACTS yields one label.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                SequencesKt.toCollection(labels, linkedHashSet);
                String message = "请在应用管理中授予“"
                        + CollectionsKt.joinToString(linkedHashSet, ", ", "", "", -1, "...", null) + "”访问权限";
                // When the system would still ask again, a short toast is shown instead of the
                // dialog, with no settings button.
                if (permission.shouldShowRequestPermissionRationale) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage(message);
                AlertDialog.Builder params = builder;
                params.setIcon(null);
                // Cancelable, so pressing back closes the dialog without calling either button
                // listener.
                params.setCancelable(true);
                params.setIcon(0);
                SettingsClickListener settingsClickListener = new SettingsClickListener(permissionRequester);
                params.setPositiveButton("去设置", settingsClickListener);
                CancelClickListener cancelClickListener = new CancelClickListener();
                params.setNegativeButton("取消", cancelClickListener);
                builder.create().show();
            }
        }
    }
}
