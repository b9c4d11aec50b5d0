/*
 * Shows each CharSequence posted to the observed LiveData in a short toast on the activity.
 */
package com.lanviza.global.ui.shop;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class TextToastObserverThree<T> implements Observer<T> {
    public final POPBaseActivity activity;

    public TextToastObserverThree(POPBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        // The cast throws ClassCastException for any value that is not a CharSequence.
        CharSequence text = (CharSequence) value;
        ToastHelper.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
