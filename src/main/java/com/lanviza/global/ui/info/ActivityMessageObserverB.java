/*
 * Shows every CharSequence posted to the observed LiveData as a short toast in the given activity,
 * with no filtering. The value is cast, so the LiveData must carry CharSequence values.
 */
package com.lanviza.global.ui.info;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class ActivityMessageObserverB<T> implements Observer {
    public final POPBaseActivity $this_observeInActivity;

    @Override
    public void onChanged(Object t) {
        CharSequence charSequence = (CharSequence) t;
        ToastHelper.makeText(this.$this_observeInActivity, charSequence, Toast.LENGTH_SHORT).show();
    }

    public ActivityMessageObserverB(POPBaseActivity pOPBaseActivity) {
        this.$this_observeInActivity = pOPBaseActivity;
    }
}
