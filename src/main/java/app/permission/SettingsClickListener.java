/*
 * Positive-button listener that opens this app's page in the system settings, where the user can
 * grant the denied permissions, and then reports the click to the analytics helper.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequester $owner;

    public SettingsClickListener(PermissionRequester permissionRequester) {
        this.$owner = permissionRequester;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Activity activity = this.$owner.activity;
        if (activity != null) {
            // Opens this app's details page in the system settings
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // The activity starts only when something can handle the intent, so on a device
            // without this settings screen nothing happens and no exception is raised.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
        // Runs whether or not settings were opened, including when the activity is null.
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
