package picture.widget;

import android.view.animation.Interpolator;

/**
 * Quintic ease-out used by DurationScroller: fast at the start, settling gently at the end
 * (0 maps to 0, 1 maps to 1).
 */
public final class ScrollInterpolator implements Interpolator {
    public static final ScrollInterpolator INSTANCE = new ScrollInterpolator();

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
