/*
 * Forwards each LoadingData to the fragment: when loading is true it shows the indicator with the
 * data's text, cancelable flag and job, and otherwise it hides the indicator.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;

import com.lanviza.library.bean.LoadingData;

/**
 * 监听加载状态并代理到 Fragment，用于显示/隐藏加载指示器。
 */
public final class LoadingObserver2<T> implements Observer {
    public final BaseFragment fragment;

    @Override
    public void onChanged(Object o) {
        LoadingData loadingData = (LoadingData) o;
        // A null value throws here, since the flag is read without a check.
        if (loadingData.getLoading()) {
            this.fragment.showLoading(loadingData.getText(), loadingData.getCancelable(), loadingData.getJob());
        } else {
            this.fragment.hideLoading();
        }
    }

    public LoadingObserver2(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
