package app.feed;

import android.animation.Animator;

/**
 * Runs the callback on animation end. A cancelled animation still gets onAnimationEnd, so the
 * callback runs then too.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final ae.a_2 callback;

    public AnimatorEndListener(ae.a_2 function0) {
        this.callback = function0;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        x8.f_2.h(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        x8.f_2.h(animator, "animator");
        this.callback.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        x8.f_2.h(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        x8.f_2.h(animator, "animator");
    }
}
