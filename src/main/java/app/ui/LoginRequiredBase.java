/*
 * Fragment base that gates actions on the login state and manages a skeleton loading overlay.
 * ensureLoggedIn$default hands the current user to a callback when someone is logged in. Otherwise
 * it can route a NoLoginError into handleError. showLoading posts a FragmentSkeletonOverlay onto a
 * given view. clearViews releases the container and animator when loading is hidden and again when
 * the fragment is destroyed.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.lanviza.global.App;
import com.lanviza.global.bean.NoLoginError;
import com.lanviza.global.bean.graphql.User;

import java.util.Objects;

import app.base.BaseFragment;
import app.feed.EmptyPageType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class LoginRequiredBase extends BaseFragment {
    public static final int CLASS_INIT;

    /**
     * Views of the skeleton overlay; clearViews empties them and sets this field back to null.
     */
    public ViewGroup container;

    public ObjectAnimator animator;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Kotlin default-argument stub. Bit 1 of i forces z to true, so a call with z=false and i=3
     * still ends with z=true and reports NoLoginError when no one is logged in. With bit 1 clear
     * and z false, a logged-out call does nothing.
     */
    public static void ensureLoggedIn$default(LoginRequiredBase loginRequiredBase, boolean z, Function0 function0, Function1 onLoggedIn, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        Objects.requireNonNull(loginRequiredBase);
        if (App.getInstance().isLoggedIn()) {
            User user = App.getInstance().getUser();
            // A logged-in state is taken to mean a user object exists; if getUser returns null
            // here, checkNotNull throws.
            Intrinsics.checkNotNull(user);
            onLoggedIn.invoke(user);
        } else if (z) {
            loginRequiredBase.handleError(new NoLoginError(null, 1, null));
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        clearViews();
    }

    public final void clearViews() {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            // Stops the first child's running animation before the container is hidden and
            // emptied.
            viewGroup.getChildAt(0).clearAnimation();
            viewGroup.setVisibility(View.GONE);
            viewGroup.removeAllViews();
            // Clearing the field makes a second call, such as hideLoading followed by onDestroy,
            // skip this block.
            this.container = null;
        }
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator == null) {
            return;
        }
        objectAnimator.cancel();
        // Listeners are removed only after cancel, so any cancel or end callbacks that cancel
        // fires still run; none fire after this.
        objectAnimator.removeAllListeners();
        this.animator = null;
    }

    public final void showLoading(ViewGroup view, EmptyPageType emptyPageType) {
        Intrinsics.checkNotNullParameter(emptyPageType, "type");
        // Posting defers building the overlay to a later pass of the view's message queue instead
        // of running it inside this call.
        view.post(new FragmentSkeletonOverlay(view, emptyPageType, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearViews();
    }
}
