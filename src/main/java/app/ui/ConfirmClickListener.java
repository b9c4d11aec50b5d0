/*
 * Dialog button handler. On a click it first writes to the common preferences store through
 * UpgradeTipTimeWriter. It then resumes the coroutine waiting on the dialog with false. Last, it
 * reports the click to Sensors Data auto-tracking.
 */
package app.ui;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import app.data.prefs.CommonPrefs;
import app.data.prefs.PrefsStore;
import app.data.prefs.UpgradeTipTimeWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  /**
   * Continuation of the coroutine suspended on this dialog; this button resumes it with false.
   */
  public final CancellableContinuation callback;

  public ConfirmClickListener(CancellableContinuation continuation) {
    this.callback = continuation;
  }

  @Override
  @SensorsDataInstrumented
  public final void onClick(DialogInterface dialogInterface, int i) {
    Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
    CommonPrefs commonPrefs = CommonPrefs.INSTANCE;
    Objects.requireNonNull(commonPrefs);
    // In the Kotlin default stub, mask 1 selects the first optional parameter's default, so the
    // false passed here is not the value used.
    PrefsStore.edit$default(commonPrefs, false, UpgradeTipTimeWriter.INSTANCE, 1, null);
    // A CancellableContinuation may be resumed only once, so each listener instance should handle
    // only one click.
    this.callback.resumeWith(Boolean.FALSE);
    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
  }
}
