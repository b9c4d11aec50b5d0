/*
 * Observer that shows each emitted CharSequence as a short toast on the activity, with no
 * filtering.
 */
package com.lanviza.global.ui.planet.activity;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.util.ToastHelper;

import com.lanviza.library.base.POPBaseActivity;

public final class MessageToastObserver<T> implements Observer {
    public final POPBaseActivity activity;
    @Override
    public void onChanged(Object obj) {
        // The cast requires the observed LiveData to carry text values.
        CharSequence it = (CharSequence) obj;
        ToastHelper.makeText(activity, it, Toast.LENGTH_SHORT).show();
    }

    public MessageToastObserver(POPBaseActivity POPBaseActivity) {
        this.activity = POPBaseActivity;
    }
}
