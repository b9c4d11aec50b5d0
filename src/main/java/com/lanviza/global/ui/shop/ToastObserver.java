/*
 * LiveData observer that shows each emitted CharSequence as a short toast on the activity.
 */
package com.lanviza.global.ui.shop;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class ToastObserver<T> implements Observer {
    public final POPBaseActivity activity;

    public ToastObserver(final POPBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final CharSequence charSequence = (CharSequence) o;
        ToastHelper.makeText(this.activity, charSequence, Toast.LENGTH_SHORT).show();
    }
}
