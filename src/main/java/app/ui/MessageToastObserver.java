/*
 * Toasts each CharSequence posted to the observed LiveData in the fragment's activity;
 * ViewModelInit wires it to the message LiveData.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;

public final class MessageToastObserver<T> implements Observer {
    public final BaseFragment fragment;

    public MessageToastObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CharSequence it = (CharSequence) o;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // Duration 0 is Toast.LENGTH_SHORT, and showToast rejects a null text.
            ToastKt.showToast(it, "it", activity, it, 0);
        }
    }
}
