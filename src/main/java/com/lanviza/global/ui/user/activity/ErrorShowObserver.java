/*
 * Passes each emitted Throwable to the activity's handleError and, when that declines it by
 * returning false, shows the message in a short toast.
 */
package com.lanviza.global.ui.user.activity;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class ErrorShowObserver<T> implements Observer<T> {
    public final POPBaseActivity activity;

    public ErrorShowObserver(POPBaseActivity pOPBaseActivity) {
        this.activity = pOPBaseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        Throwable th = (Throwable) t;
        if (this.activity.handleError(th)) {
            return;
        }
        // A null message falls back to an empty string, so the toast always receives text.
        ToastHelper.makeText(this.activity, th.getMessage() != null ? th.getMessage() : "", Toast.LENGTH_SHORT).show();
    }
}
