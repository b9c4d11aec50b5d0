/*
 * Observer for a view model's error stream: the host fragment's handleError gets the throwable
 * first, and only when it returns false is the message toasted on the attached activity.
 */
package app.ui;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import com.lanviza.library.util.ToastHelper;

public final class ErrorObserver<T> implements Observer {
    public final BaseFragment host;

    public ErrorObserver(BaseFragment baseFragment) {
        this.host = baseFragment;
    }

    @Override
    public final void onChanged(Object t) {
        Throwable it = (Throwable) t;
        if (!this.host.handleError(it)) {
            FragmentActivity activity = this.host.getActivity();
            if (activity != null) {
                String message = it.getMessage();
                // A null message toasts an empty string; a detached fragment shows nothing.
                ToastHelper.makeText(activity, message == null ? "" : message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
