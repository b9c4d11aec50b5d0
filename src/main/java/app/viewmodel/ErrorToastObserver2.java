/*
 * Observes a Throwable stream for a BaseFragment. The fragment gets the first chance through
 * handleError, and only when that returns false is the error message shown as a short toast.
 */
package app.viewmodel;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import com.lanviza.library.util.ToastHelper;

public final class ErrorToastObserver2<T> implements Observer<Throwable> {

    public final BaseFragment fragment;

    @Override
    public void onChanged(Throwable th) {
        Throwable th2 = th;
        BaseFragment baseFragment = this.fragment;
        // A null error fails here with an exception before handleError is reached.
        Intrinsics.checkNotNullExpressionValue(th2, "it");
        if (!baseFragment.handleError(th2)) {
            FragmentActivity activity = this.fragment.getActivity();
            // A fragment detached from its activity gets no toast; a null message is shown as an
            // empty string.
            if (activity != null) {
                String message = th2.getMessage();
                ToastHelper.makeText(activity, message == null ? "" : message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public ErrorToastObserver2(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
