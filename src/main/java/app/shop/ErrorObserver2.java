/*
 * Observes a fragment's error stream: each Throwable is first offered to the fragment's
 * handleError, and only when that returns false is its message shown as a short toast.
 */
package app.shop;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

public final class ErrorObserver2<T> implements Observer<T> {
    public final BaseFragment $owner;

    public ErrorObserver2(BaseFragment baseFragment) {
        this.$owner = baseFragment;
    }

    @Override
    public final void onChanged(T t) {
        Throwable error = (Throwable) t;
        BaseFragment baseFragment = this.$owner;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        if (!baseFragment.handleError(error)) {
            FragmentActivity activity = this.$owner.getActivity();
            // A fragment that is no longer attached has no activity, and the error is then
            // dropped.
            if (activity != null) {
                String message = error.getMessage();
                // A null message becomes empty text, giving a blank toast.
                if (message == null) {
                    message = "";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
