package app.feed;

import android.animation.Animator;

/**
 * Runs the callback on animation end. A cancelled animation still gets onAnimationEnd, so the
 * callback runs then too.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final kotlin.jvm.functions.Function0 callback;

    public AnimatorEndListener(kotlin.jvm.functions.Function0 function0) {
        this.callback = function0;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
        this.callback.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
