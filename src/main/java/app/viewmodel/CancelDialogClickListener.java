/*
 * Dialog button listener that does nothing beyond null-checking the dialog and reporting the
 * pressed button to the analytics helper.
 */
package app.viewmodel;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialog, int btn) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        SensorsDataAutoTrackHelper.trackDialog(dialog, btn);
    }
}
