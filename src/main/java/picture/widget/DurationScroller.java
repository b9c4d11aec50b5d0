/*
 * A Scroller built with ScrollInterpolator that forces every five-argument startScroll to zero
 * duration while disableDuration is set.
 */
package picture.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * @desc: 滚动时间控制器
 */
public class DurationScroller extends Scroller {
    public static final int ZERO_DURATION = 0;
    public boolean disableDuration;

    public DurationScroller(Context context) {
        super(context, ScrollInterpolator.INSTANCE);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // With zero duration the scroll reaches its end on the next offset computation. fling is
        // not overridden and keeps its own timing.
        if (disableDuration) {
            super.startScroll(startX, startY, dx, dy, ZERO_DURATION);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
