/*
 * Shows errors from a view model's error LiveData as short toasts on the owning fragment's
 * activity, unless the fragment's handleError reports that it dealt with the error itself.
 */
package app.viewmodel;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import com.lanviza.library.util.ToastHelper;

public final class ErrorToastObserver<T> implements Observer {
    public final BaseFragment owner;

    public ErrorToastObserver(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Throwable throwable = (Throwable) obj;
        BaseFragment baseFragment = this.owner;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // A true result from handleError suppresses the toast. A detached fragment (null activity)
        // also shows nothing, and a null message becomes empty toast text.
        if (!baseFragment.handleError(throwable)) {
            FragmentActivity activity = this.owner.getActivity();
            if (activity != null) {
                String message = throwable.getMessage();
                ToastHelper.makeText(activity, message == null ? "" : message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
