/*
 * Observes a LiveData of errors by casting each value to Throwable. If the activity's handleError
 * returns true, nothing more happens; otherwise the message is shown in a short toast.
 */
package com.lanviza.global.ui.shop;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class ErrorToastObserverThree<T> implements Observer<T> {
    public final POPBaseActivity activity;

    public ErrorToastObserverThree(POPBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        // The cast throws ClassCastException for any value that is not a Throwable.
        Throwable error = (Throwable) value;
        if (!activity.handleError(error)) {
            String message = error.getMessage();
            // A null message is replaced with an empty string, so makeText always receives text.
            ToastHelper.makeText(activity, message == null ? "" : message, Toast.LENGTH_SHORT).show();
        }
    }
}
