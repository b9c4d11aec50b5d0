/*
 * Shows each message emitted on a fragment's message stream as a toast through ToastKt.showToast,
 * and skips the message while the fragment has no activity.
 */
package app.shop;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.ui.ToastKt;

public final class MessageObserver<T> implements Observer<T> {
    public final BaseFragment $owner;

    public MessageObserver(BaseFragment baseFragment) {
        this.$owner = baseFragment;
    }

    @Override
    public final void onChanged(T t) {
        CharSequence charSequence = (CharSequence) t;
        FragmentActivity activity = this.$owner.getActivity();
        if (activity != null) {
            ToastKt.showToast(charSequence, "it", activity, charSequence, 0);
        }
    }

}
