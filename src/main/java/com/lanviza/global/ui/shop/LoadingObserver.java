/*
 * LiveData observer that mirrors a LoadingData value onto the activity. While loading is true, it
 * shows the loading indicator with the value's text, cancelable flag and job. Otherwise it
 * dismisses the indicator.
 */
package com.lanviza.global.ui.shop;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class LoadingObserver<T> implements Observer {
    public final POPBaseActivity activity;

    public LoadingObserver(final POPBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final LoadingData data = (LoadingData) o;
        if (data.getLoading()) {
            this.activity.showLoading(data.getText(), data.getCancelable(), data.getJob());
            // Returning here keeps dismissLoading from running right after showLoading for the
            // same value.
            return;
        }
        this.activity.dismissLoading();
    }
}
