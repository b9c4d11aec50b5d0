/*
 * Turns each LoadingData update into a call on the activity: if loading is set it shows the
 * loading indicator with the data's text, cancelable flag and job, otherwise it dismisses it.
 */
package com.lanviza.global.ui.msg;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class LoadingDialogObserver<T> implements Observer {
    public final POPBaseActivity activity;

    @Override
    public void onChanged(Object obj) {
        // Every emitted value must be a LoadingData; a null value would throw on getLoading().
        LoadingData data = (LoadingData) obj;
        if (data.getLoading()) {
            this.activity.showLoading(data.getText(), data.getCancelable(), data.getJob());
        } else {
            this.activity.dismissLoading();
        }
    }

    public LoadingDialogObserver(POPBaseActivity activity) {
        this.activity = activity;
    }
}
