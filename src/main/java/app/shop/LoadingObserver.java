/*
 * Observer that mirrors LoadingData onto the owning fragment. A loading value shows the fragment's
 * indicator with the data's text, cancelable flag and job, and any other value hides it.
 */
package app.shop;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;

import com.lanviza.library.bean.LoadingData;

// androidx.lifecycle.Observer
public final class LoadingObserver<T> implements Observer {
    public final BaseFragment owner;
    
    public LoadingObserver(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }
    
    @Override
    public void onChanged(Object t) {
        LoadingData loadingData = (LoadingData) t;
        if (loadingData.getLoading()) {
            this.owner.showLoading(loadingData.getText(), loadingData.getCancelable(), loadingData.getJob());
            return;
        }
        this.owner.hideLoading();
    }
}
