/*
 * Forwards each LoadingData to the fragment: while loading it shows the indicator with the given
 * text, cancelable flag and job, otherwise it hides it.
 */
package app.shop;

import androidx.lifecycle.Observer;

import com.lanviza.library.bean.LoadingData;

import app.base.BaseFragment;

public final class LoadingObserver2<T> implements Observer<T> {
    public final BaseFragment $owner;

    public LoadingObserver2(BaseFragment baseFragment) {
        this.$owner = baseFragment;
    }

    @Override
    public final void onChanged(T t) {
        LoadingData loadingData = (LoadingData) t;
        if (loadingData.getLoading()) {
            this.$owner.showLoading(loadingData.getText(), loadingData.getCancelable(), loadingData.getJob());
        } else {
            this.$owner.hideLoading();
        }
    }

}
