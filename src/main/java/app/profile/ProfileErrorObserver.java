/*
 * Reports errors published by a view model. The fragment's handleError gets the first say, and
 * only errors it returns false for are shown as a short toast with the exception message.
 */
package app.profile;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import com.lanviza.library.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileErrorObserver<T> implements Observer<Throwable> {
    public final BaseFragment owner;

    public ProfileErrorObserver(BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Throwable th) {
        Throwable th2 = th;
        Intrinsics.checkNotNullExpressionValue(th2, "it");
        if (!this.owner.handleError(th2)) {
            FragmentActivity activity = this.owner.getActivity();
            // A fragment that is not attached to an activity shows nothing, and the error is
            // dropped.
            if (activity == null) {
                return;
            }
            String message = th2.getMessage();
            // A null message shows an empty toast rather than failing.
            ToastHelper.makeText(activity, message == null ? "" : message, Toast.LENGTH_SHORT).show();
        }
    }
}
