/*
 * Dialog button listener whose only action is reporting the dialog and the clicked button index to
 * the analytics auto-track helper. It does not change the dialog.
 */
package app.shop;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class DialogTrackingListener implements DialogInterface.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialogInterface, int i) {
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
