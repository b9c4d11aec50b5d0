/*
 * Update listener that scales a view's layout size by the animator's current value on each frame.
 * The target width and height are the size at factor 1. The view's current LayoutParams are stored
 * in the shared holder and then reapplied with the new size.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final ObjectRef holder;
    public final int targetHeight;
    public final int targetWidth;

    public ResizeAnimatorListener(ObjectRef objectRef, View view, int targetWidth, int targetHeight) {
        this.holder = objectRef;
        this.view = view;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ObjectRef objectRef = this.holder;
        View view = this.view;
        int targetWidth = this.targetWidth;
        int targetHeight = this.targetHeight;
        Intrinsics.checkNotNullParameter(objectRef, "$layoutParams");
        Intrinsics.checkNotNullParameter(view, "$view");
        // The value is read through toString and parsed, so the animator must produce values whose
        // text is a float.
        float parseFloat = Float.parseFloat(animator.getAnimatedValue().toString());
        objectRef.element = view.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) objectRef.element;
        // The casts truncate: at factor 1.5, a 200 by 101 target gives 300 by 151, since 151.5 is
        // truncated.
        layoutParams.width = (int) (((float) targetWidth) * parseFloat);
        layoutParams.height = (int) (((float) targetHeight) * parseFloat);
        view.setLayoutParams(layoutParams);
    }
}
