/*
 * Upgrade button handler for MainActivity's version dialog: it starts the upgrade, then resumes
 * the waiting coroutine with true for a required version, leaving the dialog open, or cancels the
 * dialog and resumes with false otherwise.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanviza.global.bean.Version;
import com.lanviza.global.ui.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlinx.coroutines.CancellableContinuation;

public final class UpgradeClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AlertDialog dialog;
    public final CancellableContinuation<Boolean> continuation;
    public final Version version;

    public UpgradeClickListener(Version version, MainActivity mainActivity,
                         CancellableContinuation<? super Boolean> cancellableContinuation,
                         AlertDialog alertDialog) {
        this.version = version;
        this.activity = mainActivity;
        // Only Boolean.TRUE and Boolean.FALSE are passed to resumeWith, which this cast allows.
        this.continuation = (CancellableContinuation<Boolean>) cancellableContinuation;
        this.dialog = alertDialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.version.upgrade(activity);
        if (this.version.isRequired()) {
            // The dialog stays up for a required version, so the button can be pressed again;
            // resuming an already resumed CancellableContinuation throws, and isActive guards
            // against that.
            if (this.continuation.isActive()) {
                this.continuation.resumeWith(Boolean.TRUE);
            }
        } else {
            this.dialog.cancel();
            this.continuation.resumeWith(Boolean.FALSE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
