/*
 * Dialog button listener whose only work is to report the click, with the dialog and button index,
 * to the analytics auto-track helper. It does not dismiss or otherwise act on the dialog, so
 * closing depends on the dialog's own handling.
 */
package com.lanviza.global.ui.shop;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
