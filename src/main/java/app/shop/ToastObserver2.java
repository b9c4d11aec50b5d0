/*
 * Observer that shows each received text as a toast through ToastKt.showToast. It shows nothing
 * while the owning fragment has no activity.
 */
package app.shop;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.ui.ToastKt;

public final class ToastObserver2<T> implements Observer {
	public final BaseFragment owner;
	
	public ToastObserver2(BaseFragment owner) {
	    this.owner = owner;
	}
	
	@Override
	public void onChanged(Object value) {
		this.onChanged((CharSequence)value);
	}
	
	public final void onChanged(CharSequence it) {
	    FragmentActivity activity = this.owner.getActivity();
		// A fragment detached from its activity drops the message instead of queuing it.
		if(activity != null) {
			ToastKt.showToast(it, "it", activity, it, 0);
		}
	}
}
