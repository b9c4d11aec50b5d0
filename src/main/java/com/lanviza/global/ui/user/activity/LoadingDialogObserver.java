/*
 * Mirrors each emitted LoadingData onto the activity's loading indicator: a true loading flag
 * shows it with the given text, cancelable flag and job, while false dismisses it.
 */
package com.lanviza.global.ui.user.activity;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class LoadingDialogObserver<T> implements Observer<T> {
    public final POPBaseActivity activity;

    public LoadingDialogObserver(POPBaseActivity pOPBaseActivity) {
        this.activity = pOPBaseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // Any value that is not a LoadingData fails this cast.
        LoadingData loadingData = (LoadingData) t;
        if (loadingData.getLoading()) {
            this.activity.showLoading(loadingData.getText(), loadingData.getCancelable(), loadingData.getJob());
        } else {
            this.activity.dismissLoading();
        }
    }
}
