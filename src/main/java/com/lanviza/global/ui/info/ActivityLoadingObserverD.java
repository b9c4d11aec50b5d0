/*
 * Drives the activity's loading indicator from LoadingData values. When getLoading() is true it
 * calls showLoading with the data's text, cancelable flag and job; otherwise it calls
 * dismissLoading.
 */
package com.lanviza.global.ui.info;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class ActivityLoadingObserverD<T> implements Observer {
    public final POPBaseActivity $this_observeInActivity;

    @Override
    public void onChanged(Object t) {
        LoadingData loadingData = (LoadingData) t;
        // Each value alone decides the state, so a false value hides the indicator whatever text
        // or job it carries.
        if (loadingData.getLoading()) {
            this.$this_observeInActivity.showLoading(loadingData.getText(), loadingData.getCancelable(), loadingData.getJob());
        } else {
            this.$this_observeInActivity.dismissLoading();
        }
    }

    public ActivityLoadingObserverD(POPBaseActivity pOPBaseActivity) {
        this.$this_observeInActivity = pOPBaseActivity;
    }
}
