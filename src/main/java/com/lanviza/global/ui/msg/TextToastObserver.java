/*
 * Shows each emitted CharSequence as a short toast on the held activity through ToastHelper.
 */
package com.lanviza.global.ui.msg;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class TextToastObserver<T> implements Observer {
    public final POPBaseActivity activity;

    @Override
    public void onChanged(Object obj) {
        // Every emitted value must be a CharSequence, or the cast throws ClassCastException.
        CharSequence text = (CharSequence) obj;
        ToastHelper.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
    }

    public TextToastObserver(POPBaseActivity activity) {
        this.activity = activity;
    }
}
