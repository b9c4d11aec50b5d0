/*
 * Observer of Throwable values for a BaseFragment. Each error is first offered to the fragment's
 * handleError. Only when handleError returns false is the message shown as a short toast, and only
 * while the fragment has an activity.
 */
package app.shop;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import com.lanviza.library.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver3<T> implements Observer {
	public final BaseFragment owner;
	
	public ErrorObserver3(BaseFragment owner) {
	    this.owner = owner;
	}
	
	@Override
	public void onChanged(Object value) {
		this.onChanged((Throwable)value);
	}
	
	public final void onChanged(Throwable it) {
		// A null error fails this check and throws before the fragment sees it.
		Intrinsics.checkNotNullExpressionValue(it, "it");
		if(!this.owner.handleError(it)) {
		    FragmentActivity activity = this.owner.getActivity();
	        if(activity != null) {
	            String message = it.getMessage();
	            // A throwable with no message yields a toast with empty text.
	            ToastHelper.makeText(activity, (message == null ? "" : message), Toast.LENGTH_SHORT).show();
	        }
		}
	}
}
