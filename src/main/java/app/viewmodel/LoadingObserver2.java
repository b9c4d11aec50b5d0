/*
 * Mirrors a LoadingData stream onto a BaseFragment: a loading value shows the fragment's loading
 * UI with its text, cancelable flag and job, and any other value hides it.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;
import app.base.BaseFragment;
import com.lanviza.library.bean.LoadingData;

public final class LoadingObserver2<T> implements Observer<LoadingData> {

    public final BaseFragment fragment;

    @Override
    public void onChanged(LoadingData loadingData) {
        LoadingData loadingData2 = loadingData;
        // A null LoadingData throws here, because getLoading is called on it directly.
        if (loadingData2.getLoading()) {
            this.fragment.showLoading(loadingData2.getText(), loadingData2.getCancelable(), loadingData2.getJob());
        } else {
            this.fragment.hideLoading();
        }
    }

    public LoadingObserver2(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
