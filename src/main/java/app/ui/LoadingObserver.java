/*
 * Observer for a view model's loading stream: a LoadingData with loading set shows the host's
 * loading UI with its text, cancel flag and job, and any other value hides it.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;

import com.lanviza.library.bean.LoadingData;

public final class LoadingObserver<T> implements Observer {
    public final BaseFragment host;

    public LoadingObserver(BaseFragment baseFragment) {
        this.host = baseFragment;
    }

    @Override
    public final void onChanged(Object t) {
        LoadingData loadingData = (LoadingData) t;

        if (loadingData.getLoading()) {
            this.host.showLoading(loadingData.getText(), loadingData.getCancelable(),
                    loadingData.getJob());
        } else {
            this.host.hideLoading();
        }
    }
}
