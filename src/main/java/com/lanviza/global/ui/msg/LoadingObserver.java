/*
 * Turns each LoadingData update into a call on the activity, showing the loading indicator with
 * its text, cancelable flag and job while loading is set and dismissing it otherwise;
 * ViewModelInitializer attaches it to the loading LiveData.
 */
package com.lanviza.global.ui.msg;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class LoadingObserver<T> implements Observer {
    public final POPBaseActivity activity;

    @Override
    public void onChanged(Object obj) {
        LoadingData data = (LoadingData) obj;
        if (data.getLoading()) {
            this.activity.showLoading(data.getText(), data.getCancelable(), data.getJob());
        } else {
            this.activity.dismissLoading();
        }
    }

    public LoadingObserver(POPBaseActivity activity) {
        this.activity = activity;
    }
}
