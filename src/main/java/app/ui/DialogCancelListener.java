/*
 * Dialog button handler that records a choice in the common preferences through
 * PrivacyConsentWriter, then resumes the waiting coroutine with false so the suspended caller
 * receives a refusal result.
 */
package app.ui;

import android.content.DialogInterface;

import app.data.prefs.CommonPrefs;
import app.data.prefs.PrefsStore;
import app.data.prefs.PrivacyConsentWriter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.coroutines.Continuation;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final Continuation<Boolean> continuation;

    public DialogCancelListener(Continuation<Boolean> continuation2) {
        this.continuation = continuation2;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommonPrefs commonPrefs = CommonPrefs.INSTANCE;
        PrefsStore.edit$default(commonPrefs, false, PrivacyConsentWriter.instance, 1, null);
        // The coroutine resumes after the write is requested; the tracking call follows and does
        // not affect the result.
        this.continuation.resumeWith(Boolean.FALSE);
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }

}
