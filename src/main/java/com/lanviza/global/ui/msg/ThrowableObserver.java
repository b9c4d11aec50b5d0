/*
 * Handles each emitted Throwable by giving the activity's handleError the first chance. Only when
 * that returns false does it show the throwable's message as a short toast. ViewModelInitializer
 * attaches it to the error LiveData.
 */
package com.lanviza.global.ui.msg;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class ThrowableObserver<T> implements Observer {
    public final POPBaseActivity activity;

    @Override
    public void onChanged(Object obj) {
        Throwable throwable = (Throwable) obj;
        POPBaseActivity owner = this.activity;
        // A null emission throws a NullPointerException here, before handleError is reached.
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        if (!owner.handleError(throwable)) {
            POPBaseActivity target = this.activity;
            String message = throwable.getMessage();
            // A throwable without a message still shows a toast, with empty text.
            if (message == null) {
                message = "";
            }
            ToastHelper.makeText(target, message, Toast.LENGTH_SHORT).show();
        }
    }

    public ThrowableObserver(POPBaseActivity activity) {
        this.activity = activity;
    }
}
