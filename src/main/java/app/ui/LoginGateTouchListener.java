/*
 * Touch listener that opens the login page from the PlanetFragment's context when a touch starts
 * and no user is logged in. It always returns false, so the view still receives the touch and runs
 * its own handling.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lanviza.global.App;
import com.lanviza.global.ui.info.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 未登录时在手指按下时跳转登录页，触摸事件不被消费。
 */
public final class LoginGateTouchListener implements View.OnTouchListener {
    public final PlanetFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlanetFragment planetFragment = this.fragment;
        int i = PlanetFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(planetFragment, "this$0");
        // Action 0 is MotionEvent.ACTION_DOWN, so each gesture launches login at most once instead
        // of on every move event.
        if (event.getAction() == 0 && !App.getInstance().isLoggedIn()) {
            Context requireContext = planetFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            LoginActivity.launch(requireContext);
        }
        return false;
    }

    public LoginGateTouchListener(PlanetFragment planetFragment) {
        this.fragment = planetFragment;
    }
}
