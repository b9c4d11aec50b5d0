/*
 * Observer for a view model's message stream that shows each CharSequence as a toast on the host's
 * activity, skipping it while the fragment has no activity.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;

public final class MessageObserver<T> implements Observer {
    public final BaseFragment host;

    public MessageObserver(BaseFragment baseFragment) {
        this.host = baseFragment;
    }

    @Override
    public final void onChanged(Object t) {
        CharSequence it = (CharSequence) t;
        FragmentActivity activity = this.host.getActivity();
        if (activity != null) {
            ToastKt.showToast(it, "it", activity, it, 0);
        }
    }
}
