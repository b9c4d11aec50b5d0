/*
 * Adapts a no-argument Kotlin function to an Animator listener that runs the function on each
 * onAnimationEnd; the start, repeat and cancel callbacks only check their argument for null.
 */
package app.feed;

import android.animation.Animator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final Function0 callback;

    public AnimatorEndListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android's cancel() delivers onAnimationEnd after onAnimationCancel, so a cancelled
        // animation still runs the callback here.
        this.callback.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
