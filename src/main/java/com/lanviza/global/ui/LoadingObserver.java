/*
 * Mirrors LoadingData emissions onto the activity's loading indicator. A loading value shows the
 * indicator with the emitted text, cancel flag and job, and any other value dismisses it without
 * reading the rest of the data.
 */
package com.lanviza.global.ui;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class LoadingObserver<T> implements Observer {
    public final POPBaseActivity activity;

    public LoadingObserver(POPBaseActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onChanged(Object obj) {
        LoadingData loadingData = (LoadingData) obj;
        if (loadingData.getLoading()) {
            this.activity.showLoading(loadingData.getText(), loadingData.getCancelable(), loadingData.getJob());
        } else {
            this.activity.dismissLoading();
        }
    }
}
