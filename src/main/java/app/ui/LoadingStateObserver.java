/*
 * Forwards each LoadingData to the fragment, showing the indicator with its text, cancelable flag
 * and job while loading and hiding it otherwise; ViewModelInit attaches it to the loading
 * LiveData.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;

import com.lanviza.library.bean.LoadingData;

public final class LoadingStateObserver<T> implements Observer {
    public final BaseFragment fragment;

    public LoadingStateObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        LoadingData it = (LoadingData) o;
        if (it.getLoading()) {
            this.fragment.showLoading(it.getText(), it.getCancelable(), it.getJob());
        } else {
            this.fragment.hideLoading();
        }
    }
}
