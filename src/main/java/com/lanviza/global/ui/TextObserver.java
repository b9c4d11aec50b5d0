/*
 * Shows each CharSequence emitted by a LiveData as a short toast on the observing activity. Every
 * emission, repeated values included, produces a toast.
 */
package com.lanviza.global.ui;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.util.ToastHelper;

import com.lanviza.library.base.POPBaseActivity;

public final class TextObserver<T> implements Observer {
    public final POPBaseActivity activity;

    public TextObserver(POPBaseActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onChanged(Object obj) {
        CharSequence sequence = (CharSequence) obj;
        ToastHelper.makeText(this.activity, sequence, Toast.LENGTH_SHORT).show();
    }
}
