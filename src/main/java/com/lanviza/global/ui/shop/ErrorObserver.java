/*
 * LiveData observer for errors. The activity's handleError gets the first chance at each
 * Throwable. Only if it declines is a short toast shown with the exception message.
 */
package com.lanviza.global.ui.shop;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class ErrorObserver<T> implements Observer {
    public final POPBaseActivity activity;

    public ErrorObserver(final POPBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final Throwable t = (Throwable) o;
        // handleError returning true means the activity handled the error itself, so no toast is
        // shown.
        if (!this.activity.handleError(t)) {
            final POPBaseActivity activity = this.activity;
            final String message = t.getMessage();
            // A Throwable without a message yields an empty toast text rather than null.
            ToastHelper.makeText(activity, (message != null) ? message : "", Toast.LENGTH_SHORT).show();
        }
    }
}
