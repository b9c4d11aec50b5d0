/*
 * Observer that ViewModelInit attaches to the error LiveData. The fragment's handleError gets the
 * first chance at each Throwable, and when it declines, the message is toasted briefly, with an
 * empty string for a null message.
 */
package app.ui;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;

import com.lanviza.library.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RequestErrorObserver<T> implements Observer {
    public final BaseFragment fragment;

    public RequestErrorObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Throwable error = (Throwable) o;
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        if (!baseFragment.handleError(error)) {
            FragmentActivity activity = this.fragment.getActivity();
            // When the fragment is detached there is no activity, so the error is dropped.
            if (activity != null) {
                String message = error.getMessage();
                ToastHelper.makeText(activity, message == null ? "" : message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
