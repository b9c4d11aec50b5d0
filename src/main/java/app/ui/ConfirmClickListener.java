package app.ui;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import app.data.prefs.CommonPrefs;
import app.data.prefs.PrefsStore;
import app.data.prefs.UpgradeTipTimeWriter;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public final ke.j_2 callback;

  /**
   * Holds the continuation suspended while the dialog is shown.
   */
  public ConfirmClickListener(ke.j_2 continuation) {
    this.callback = continuation;
  }

  @Override
  @SensorsDataInstrumented
  public final void onClick(DialogInterface dialogInterface, int i) {
    x8.f_2.h(dialogInterface, "dialog");
    CommonPrefs commonPrefs = CommonPrefs.INSTANCE;
    Objects.requireNonNull(commonPrefs);
    // Mask 1 replaces the passed false with that parameter's default.
    PrefsStore.edit$default(commonPrefs, false, UpgradeTipTimeWriter.INSTANCE, 1, null);
    this.callback.resumeWith(Boolean.FALSE);
    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
  }
}
