/*
 * Base screen that gives subclasses a coroutine launcher on the lifecycle scope, whose default
 * handler reports failures to handleError, plus a login gate, a deferred skeleton overlay with its
 * teardown, and shared error handling. handleError opens the login screen for NoLoginError and
 * shows a toast for network errors, and every other error goes to the parent class. The static
 * $default helpers take a bit mask that swaps chosen arguments for defaults.
 */
package com.lanviza.global.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import com.lanviza.library.util.ToastHelper;

import com.lanviza.global.App;
import com.lanviza.global.bean.NoLoginError;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.info.LoginActivity;
import com.lanviza.library.base.POPBaseActivity;

import kotlin.coroutines.CoroutineContext;

import app.feed.EmptyPageType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import utils.ScreenUtils;

import com.lanviza.library.router.RouterProvider;

import androidx.lifecycle.LifecycleOwnerKt;

public class BaseActivity extends POPBaseActivity {

    public static final int DEFAULT_FLAG;

    /**
     * Built per instance, so uncaught coroutine errors reach this activity's handleError.
     */
    public final CoroutineExceptionHandler exceptionHandler;

    public ViewGroup overlay;

    public ObjectAnimator loadingAnimator;

    public BaseActivity() {
        super();
        exceptionHandler = new ErrorHandler(CoroutineExceptionHandler.Key, this);
    }


    /**
     * Bit 1 of flag replaces the context with exceptionHandler, and bit 2 replaces start with
     * DEFAULT. MainActivity passes 3, so both nulls it sends become defaults. The job runs in the
     * lifecycle scope, which is cancelled when the activity is destroyed.
     */
    public static Job launchWithHandler$default(final BaseActivity activity, CoroutineContext context, CoroutineStart start, final Function2 block, int flag, final Object unused) {
        CoroutineContext handler = context;
        CoroutineStart coroutineStart = start;
        if ((flag & 1) != 0) { handler = activity.exceptionHandler; }
        if ((flag & 2) != 0) { coroutineStart = CoroutineStart.DEFAULT; }
        Intrinsics.checkNotNullParameter(handler,"context");
        Intrinsics.checkNotNullParameter(coroutineStart,"start");
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), handler, coroutineStart, block);
    }

    /**
     * Only bit 2 matters here: it swaps type for NONE. The viewGroup is passed through as given.
     */
    public static void showOverlay$default(final BaseActivity activity, final ViewGroup viewGroup, EmptyPageType type, int flag, final Object unused) {
        EmptyPageType pageType = type;
        if ((flag & 2) != 0) {
            pageType = EmptyPageType.NONE;
        }
        activity.showOverlayWithType(viewGroup, pageType);
    }


    /**
     * Bit 1 forces showToast to true, and bit 2 drops onNotLogged. With flag 1, as MainActivity's
     * tab gate uses it, a false showToast still becomes true. A logged-out user is therefore sent
     * to LoginActivity through handleError before onNotLogged runs.
     */
    public static void requireLogin(BaseActivity activity, boolean showToast, Function0 onNotLogged, final Function1 onLoggedIn, int flag, final Object unused) {
        if ((flag & 1) != 0) { showToast = true; }
        if ((flag & 2) != 0) { onNotLogged = null; }

        if (App.getInstance().isLoggedIn()) {
            User user = App.getInstance().getUser();
            // A logged-in state is expected to come with a stored user, and a null user throws
            // here instead of reaching onLoggedIn.
            Intrinsics.checkNotNull(user);
            onLoggedIn.invoke(user);
        } else {
            if (showToast) {
                activity.handleError(new NoLoginError(null, 1, null));
            }
            if (onNotLogged != null) {
                onNotLogged.invoke();
            }
        }
    }


    /**
     * Stops the animation of the overlay's first child, then hides and empties the overlay. It
     * then cancels the animator and strips its listeners so none fire later. Nulling both fields
     * makes a repeat call do nothing.
     */
    public final void clearAnimations() {
        ViewGroup overlay = this.overlay;
        if (overlay != null) {
            overlay.getChildAt(0).clearAnimation();
            overlay.setVisibility(View.GONE);
            overlay.removeAllViews();
            this.overlay = null;
        }
        ObjectAnimator loadingAnimator = this.loadingAnimator;
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator.removeAllListeners();
            this.loadingAnimator = null;
        }
    }

    public final void showOverlay(ViewGroup viewGroup) {
        showOverlayWithType(viewGroup, EmptyPageType.NONE);
    }

    public final void showOverlayWithType(final ViewGroup viewGroup, final EmptyPageType type) {
        Intrinsics.checkNotNullParameter(viewGroup,"layout");
        Intrinsics.checkNotNullParameter(type,"type");
        // Posting defers the SkeletonOverlay until the view's message queue runs it, after the
        // caller's current work returns.
        viewGroup.post(new SkeletonOverlay(viewGroup, type, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearAnimations();
    }

    @Override
    public boolean handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        // Returns true only for the two cases handled here. Anything else goes to the parent and
        // is reported as unhandled with false, whatever the parent did.
        if (throwable instanceof NoLoginError) {
            Intrinsics.checkNotNullParameter(this, "context");
            RouterProvider.get(this).startActivity(LoginActivity.class, -1);
            return true;
        } else if (ScreenUtils.isNetworkError(throwable)) {
            ToastHelper.makeText(this, "Your network is unavailable, please check your data or wifi connection.", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            super.handleError(throwable);
            return false;
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        clearAnimations();
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
