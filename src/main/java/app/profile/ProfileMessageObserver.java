/*
 * Shows each message string published by a view model as a toast on the fragment's activity.
 */
package app.profile;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.ui.ToastKt;

public final class ProfileMessageObserver<T> implements Observer<CharSequence> {
    public final BaseFragment owner;

    public ProfileMessageObserver(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(CharSequence str) {
        CharSequence str2 = str;
        FragmentActivity activity = this.owner.getActivity();
        // When the fragment is detached there is no activity to show the toast on, so the message
        // is dropped.
        if (activity == null) {
            return;
        }
        ToastKt.showToast(str2, "it", activity, str2, 0);
    }
}
