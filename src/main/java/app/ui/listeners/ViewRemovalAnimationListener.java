/*
 * Animation callback that detaches a view from its FrameLayout once the animation finishes.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public final class ViewRemovalAnimationListener implements Animation.AnimationListener {

    public final FrameLayout layout;
    public final View view;

    public ViewRemovalAnimationListener(FrameLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Start and repeat do nothing; removal waits until the animation ends.
        layout.removeView(view);
    }
}
