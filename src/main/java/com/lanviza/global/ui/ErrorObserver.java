/*
 * Turns each Throwable emitted by a LiveData into feedback on one activity. The activity's
 * handleError is asked first, and a short toast with the throwable's message is shown only when
 * handleError returns false.
 */
package com.lanviza.global.ui;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.util.ToastHelper;

import com.lanviza.library.base.POPBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver<T> implements Observer {
    public final POPBaseActivity activity;

    public ErrorObserver(POPBaseActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onChanged(Object obj) {
        Throwable th = (Throwable) obj;
        POPBaseActivity activity2 = this.activity;
        // This throws if a null value was emitted, so handleError never receives null.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        if (!activity2.handleError(th)) {
            POPBaseActivity activity3 = this.activity;
            String message = th.getMessage();
            // A throwable with no message produces a toast with empty text rather than a null one.
            if (message == null) {
                message = "";
            }
            ToastHelper.makeText(activity3, message, Toast.LENGTH_SHORT).show();
        }
    }
}
