/*
 * Mirrors each posted LoadingData onto the activity: when loading is true, showLoading gets the
 * data's text, cancelable flag and job; when false, dismissLoading runs.
 */
package com.lanviza.global.ui.shop;

import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LoadingData;

public final class LoadingObserverFour<T> implements Observer<T> {
    public final POPBaseActivity activity;

    public LoadingObserverFour(POPBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        // Any value that is not a LoadingData fails this cast with ClassCastException.
        LoadingData data = (LoadingData) value;
        if (data.getLoading()) {
            activity.showLoading(data.getText(), data.getCancelable(), data.getJob());
        } else {
            activity.dismissLoading();
        }
    }
}
