/*
 * Observer that shows each posted CharSequence as a toast on the owning fragment's activity,
 * skipping it while the fragment has no activity.
 */
package app.shop;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.ui.ToastKt;

// androidx.lifecycle.Observer
public final class ToastObserver<T> implements Observer {
    public final BaseFragment owner;
    
    public ToastObserver(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }
    
    @Override
    public void onChanged(Object t) {
        CharSequence charSequence = (CharSequence) t;
        FragmentActivity activity = this.owner.getActivity();
        if (activity != null) {
            ToastKt.showToast(charSequence, "it", activity, charSequence, 0);
        }
    }
}
