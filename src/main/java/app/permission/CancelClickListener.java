/*
 * Negative-button listener for the permission dialog. It does nothing except report the click to
 * the analytics helper; AlertDialog dismisses itself after any of its buttons is clicked.
 */
package app.permission;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
