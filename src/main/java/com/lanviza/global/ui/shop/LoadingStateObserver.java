/*
 * LiveData observer that shows or dismisses the activity's loading indicator from a LoadingData
 * value. When loading is true, the value's text, cancelable flag and job are passed through. Any
 * other value dismisses the indicator.
 */
package com.lanviza.global.ui.shop;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class LoadingStateObserver<T> implements Observer {
    public final POPBaseActivity activity;

    public LoadingStateObserver(final POPBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final LoadingData data = (LoadingData) o;
        if (data.getLoading()) {
            this.activity.showLoading(data.getText(), data.getCancelable(), data.getJob());
        }
        else {
            this.activity.dismissLoading();
        }
    }
}
