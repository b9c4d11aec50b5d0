/*
 * Mirrors a LoadingData value onto the owning fragment. A loading value shows the progress UI with
 * its text, cancel flag and job, and any other value hides it.
 */
package app.viewmodel;

import com.lanviza.library.bean.LoadingData;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;

public final class LoadingObserver<T> implements Observer {
    public final BaseFragment owner;

    public LoadingObserver(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    @Override
    public void onChanged(Object obj) {
        LoadingData data = (LoadingData) obj;
        if (data.getLoading()) {
            this.owner.showLoading(data.getText(), data.getCancelable(), data.getJob());
        } else {
            this.owner.hideLoading();
        }
    }
}
