/*
 * LiveData observer for Throwable values. The activity's handleError is asked first, and the
 * error's message is shown as a short toast only when that returns false.
 */
package com.lanviza.global.ui.planet.activity;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.util.ToastHelper;

import com.lanviza.library.base.POPBaseActivity;

public final class ErrorDialogObserver<T> implements Observer {
    public final POPBaseActivity activity;
    @Override
    public void onChanged(Object obj) {
        Throwable it = (Throwable) obj;
        if (!activity.handleError(it)) {
            POPBaseActivity POPBaseActivity = activity;
            String message = it.getMessage();
            // A null message becomes an empty string, so makeText always receives a non-null text.
            if (message == null) message = "";
            ToastHelper.makeText(POPBaseActivity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public ErrorDialogObserver(POPBaseActivity POPBaseActivity) {
        this.activity = POPBaseActivity;
    }
}
