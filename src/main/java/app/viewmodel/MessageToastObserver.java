/*
 * Observes CharSequence messages for a BaseFragment and shows each one as a toast on the
 * fragment's activity through ToastKt.showToast.
 */
package app.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import app.base.BaseFragment;
import app.ui.ToastKt;

public final class MessageToastObserver<T> implements Observer<CharSequence> {

    public final BaseFragment fragment;

    @Override
    public void onChanged(CharSequence charSequence) {
        CharSequence charSequence2 = charSequence;
        FragmentActivity activity = this.fragment.getActivity();
        // While the fragment has no activity, messages are dropped rather than queued.
        if (activity != null) {
            ToastKt.showToast(charSequence2, "it", activity, charSequence2, 0);
        }
    }

    public MessageToastObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
