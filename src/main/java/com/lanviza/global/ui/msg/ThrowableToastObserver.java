/*
 * Handles each emitted Throwable by first offering it to the activity's handleError. Only if that
 * returns false does it show the message as a short toast, using empty text when the message is
 * null.
 */
package com.lanviza.global.ui.msg;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class ThrowableToastObserver<T> implements Observer {
    public final POPBaseActivity activity;

    @Override
    public void onChanged(Object obj) {
        Throwable throwable = (Throwable) obj;
        POPBaseActivity owner = this.activity;
        // A null emission fails here with a NullPointerException naming "it", so handleError never
        // sees null.
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        if (!owner.handleError(throwable)) {
            POPBaseActivity target = this.activity;
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }
            ToastHelper.makeText(target, message, Toast.LENGTH_SHORT).show();
        }
    }

    public ThrowableToastObserver(POPBaseActivity activity) {
        this.activity = activity;
    }
}
