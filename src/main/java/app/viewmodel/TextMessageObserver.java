/*
 * Toasts every CharSequence posted to the observed LiveData on the owning fragment's activity,
 * skipping values that arrive while the fragment is detached.
 */
package app.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.ToastKt;

import app.base.BaseFragment;

public final class TextMessageObserver<T> implements Observer {
    public final BaseFragment owner;

    public TextMessageObserver(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    @Override
    public void onChanged(Object obj) {
        CharSequence sequence = (CharSequence) obj;
        FragmentActivity activity = this.owner.getActivity();
        if (activity != null) {
            ToastKt.showToast(sequence, "it", activity, sequence, 0);
        }
    }
}
