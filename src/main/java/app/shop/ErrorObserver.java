/*
 * Observer for Throwable values. It lets the owning fragment's handleError deal with each error
 * first, and only when that returns false does it show the error message as a short toast. The
 * toast is skipped while the fragment has no activity.
 */
package app.shop;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import com.lanviza.library.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

// androidx.lifecycle.Observer
public final class ErrorObserver<T> implements Observer {
    public final BaseFragment owner;
    
    public ErrorObserver(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }
    
    @Override
    public void onChanged(Object t) {
        Throwable th = (Throwable) t;
        BaseFragment baseFragment = this.owner;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        if (!baseFragment.handleError(th)) {
            FragmentActivity activity = this.owner.getActivity();
            if (activity != null) {
                String message = th.getMessage();
                // A throwable without a message still produces a toast, with empty text.
                if (message == null) {
                    message = "";
                }
                ToastHelper.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
