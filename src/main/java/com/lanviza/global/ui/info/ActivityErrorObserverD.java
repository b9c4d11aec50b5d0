/*
 * Shows errors from a LiveData of Throwable in the given activity. Each error is first offered to
 * the activity's handleError, and only when that returns false does its message appear as a short
 * toast.
 */
package com.lanviza.global.ui.info;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class ActivityErrorObserverD<T> implements Observer {
    public final POPBaseActivity $this_observeInActivity;

    @Override
    public void onChanged(Object t) {
        // The observed LiveData must carry Throwable values, since the value is cast here.
        Throwable th = (Throwable) t;
        POPBaseActivity pOPBaseActivity = this.$this_observeInActivity;
        if (!pOPBaseActivity.handleError(th)) {
            POPBaseActivity pOPBaseActivity2 = this.$this_observeInActivity;
            String message = th.getMessage();
            // A null message becomes an empty string, so the toast still appears, only blank.
            ToastHelper.makeText(pOPBaseActivity2, message == null ? "" : message, Toast.LENGTH_SHORT).show();
        }
    }

    public ActivityErrorObserverD(POPBaseActivity pOPBaseActivity) {
        this.$this_observeInActivity = pOPBaseActivity;
    }
}
