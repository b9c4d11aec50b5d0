/*
 * Mirrors a LoadingData value onto the fragment. When loading is true it shows the loading UI with
 * the given text, cancelable flag and job; otherwise it hides it. In ProfilePostsFragment, hiding
 * also stops the refresh and load-more indicators.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import com.lanviza.library.bean.LoadingData;

public final class ProfileLoadingObserver<T> implements Observer<LoadingData> {
    public final BaseFragment owner;

    public ProfileLoadingObserver(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(LoadingData loadingData) {
        LoadingData loadingData2 = loadingData;
        if (loadingData2.getLoading()) {
            this.owner.showLoading(loadingData2.getText(), loadingData2.getCancelable(), loadingData2.getJob());
        } else {
            this.owner.hideLoading();
        }
    }
}
