/*
 * Holds a target view and a value animator that AnimatorFactory builds lazily on first access of
 * animator.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewAnimationHolder {
    public final Lazy animator = LazyKt.lazy(AnimatorFactory.instance);
    public View targetView;

    public static final class AnimatorFactory extends Lambda implements Function0 {
        public static final AnimatorFactory instance = new AnimatorFactory();

        public AnimatorFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // There is no target property, so the animator only yields values 1.0 to 1.5 to 0.6
            // and back to 1.0 over 250 ms, for update listeners to apply.
            ValueAnimator ofFloat = ObjectAnimator.ofFloat(new float[]{1.0f, 1.5f, 0.6f, 1.0f});
            ofFloat.removeAllUpdateListeners();
            ofFloat.setDuration(250L);
            return ofFloat;
        }
    }

}
