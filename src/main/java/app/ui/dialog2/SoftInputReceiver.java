/*
 * Gets the result code that InputMethodManager reports to a ResultReceiver after a show request
 * and, if the keyboard ended up hidden, forces it shown again.
 */
package app.ui.dialog2;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

import com.lanviza.global.App;

/**
 * Result of showSoftInput: when the keyboard reports itself hidden, it is toggled on again.
 */
public final class SoftInputReceiver extends ResultReceiver {
    public SoftInputReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Both hidden outcomes, already hidden or just hidden, trigger the retry; shown results do
        // nothing.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                || resultCode == InputMethodManager.RESULT_HIDDEN) {
            InputMethodManager inputManager = (InputMethodManager) App.getInstance().getSystemService("input_method");
            if (inputManager != null) {
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }
}
