/*
 * Mirrors LoadingData onto the activity: showLoading with its text, cancelable flag and job while
 * loading is true, otherwise dismissLoading.
 */
package com.lanviza.global.ui.planet.activity;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class LoadingIndicatorObserver<T> implements Observer {
    public final POPBaseActivity activity;
    @Override
    public void onChanged(Object obj) {
        // Every emitted value must be a non-null LoadingData for the cast and getLoading call to
        // succeed.
        LoadingData it = (LoadingData) obj;
        if (it.getLoading()) {
            activity.showLoading(it.getText(), it.getCancelable(), it.getJob());
        } else activity.dismissLoading();
    }

    public LoadingIndicatorObserver(POPBaseActivity POPBaseActivity) {
        this.activity = POPBaseActivity;
    }
}
