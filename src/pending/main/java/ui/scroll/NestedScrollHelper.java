/*
 * Gives a scrolling container three kinds of help: it checks whether a target view can still
 * scroll, finds the scrollable descendant under a touch point, and moves the root, header and
 * footer for a drag offset. The constructor points the content, root and target views at the same
 * view; header and footer stay null until assigned. tryStartAnimation records a starting offset
 * and returns this helper as the animator listener. onAnimationUpdate then scrolls the content by
 * the change since the previous frame and stores the new value in scrollOffset.
 */
package ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import content.ScrollTarget;
import listener.ScrollHandler;
import util.ScrollUtils;

public class NestedScrollHelper implements ScrollTarget, ScrollHandler, ValueAnimator.AnimatorUpdateListener {
    public View contentView;
    public View footerView;
    public View headerView;
    public View rootView;
    public View targetView;
    /**
     * Holds the last animated value applied to the content; each frame scrolls only by the
     * difference from it.
     */
    public int scrollOffset = 0;
    /**
     * Setting downEnabled or upEnabled to false makes the matching canChildScroll method return
     * false whatever the checker says.
     */
    public boolean downEnabled = true;
    public boolean upEnabled = true;
    public ScrollCheckNode scrollChecker = new ScrollCheckNode();

    public NestedScrollHelper(View view) {
        this.contentView = view;
        this.rootView = view;
        this.targetView = view;
    }

    public boolean canChildScrollUp() {
        return this.upEnabled && this.scrollChecker.canScrollUp(this.targetView);
    }

    public boolean canChildScrollDown() {
        return this.downEnabled && this.scrollChecker.canScrollDown(this.targetView);
    }

    /**
     * Children are tested from last to first, so the topmost child under the point wins, and only
     * the first child that contains the point is explored. A scrollable child that is not a
     * ViewPager is returned directly. Otherwise the search goes into that child with the point
     * shifted into its coordinates. If no child contains the point, or view is not a ViewGroup,
     * view2 is returned unchanged as the fallback.
     */
    public View findScrollableChild(View view, PointF pointF, View view2) {
        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            PointF pointF2 = new PointF();
            while (childCount > 0) {
                childCount--;
                View child = ((ViewGroup) view).getChildAt(childCount);
                if (ScrollUtils.isPointInChild((ViewGroup) view, child, pointF.x, pointF.y, pointF2)) {
                    if (!(child instanceof ViewPager) && ScrollUtils.isScrollableView(child)) {
                        return child;
                    }
                    pointF.offset(pointF2.x, pointF2.y);
                    view2 = findScrollableChild(child, pointF, view2);
                    // The shift is undone after recursion so the caller's point is left in its own
                    // coordinates.
                    pointF.offset(-pointF2.x, -pointF2.y);
                    return view2;
                }
            }
        }
        return view2;
    }

    /**
     * Here i is the offset and i2 and i3 are the header and footer view IDs, with -1 meaning none.
     * For example, with i = 30 and a header found, the header moves to 30 and the root stays at 0.
     * If no header or footer view moves, the root itself moves by i. A header or footer left from
     * an earlier offset in the other direction is reset to 0.
     */
    public void translateHeaderAndFooter(int i, int i2, int i3) {
        View findViewById;
        View findViewById2;
        boolean z = false;
        if (i2 != -1 && (findViewById2 = this.rootView.findViewById(i2)) != null) {
            if (i > 0) {
                findViewById2.setTranslationY(i);
                z = true;
            } else if (findViewById2.getTranslationY() > 0.0f) {
                findViewById2.setTranslationY(0.0f);
            }
        }
        if (i3 != -1 && (findViewById = this.rootView.findViewById(i3)) != null) {
            if (i < 0) {
                findViewById.setTranslationY(i);
                z = true;
            } else if (findViewById.getTranslationY() < 0.0f) {
                findViewById.setTranslationY(0.0f);
            }
        }
        if (!z) {
            this.rootView.setTranslationY(i);
        } else {
            this.rootView.setTranslationY(0.0f);
        }
        View view = this.headerView;
        if (view != null) {
            // The header view only follows positive offsets and the footer view only negative
            // ones; with i = -20 the header gets 0 and the footer gets -20.
            view.setTranslationY(Math.max(0, i));
        }
        View view2 = this.footerView;
        if (view2 != null) {
            view2.setTranslationY(Math.min(0, i));
        }
    }

    /**
     * A nonzero offset i only starts scrolling when the content can still scroll that way: down
     * for negative i, up for positive i. It returns null when the content is null, i is 0, or no
     * scroll is possible.
     */
    public ValueAnimator.AnimatorUpdateListener tryStartAnimation(int i) {
        if (this.contentView != null && i != 0) {
            if (i < 0 && this.contentView.canScrollVertically(1)) {
                this.scrollOffset = i;
                return this;
            } else if (i > 0 && this.contentView.canScrollVertically(-1)) {
                this.scrollOffset = i;
                return this;
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            // If the previous value was -40 and the new value is -25, the change is 15; times a
            // scaleY of 1.0 that scrolls 15 pixels, and the int cast drops any fraction.
            float scaleY = (intValue - this.scrollOffset) * this.contentView.getScaleY();
            View view = this.contentView;
            if (view instanceof AbsListView) {
                ((AbsListView) view).scrollListBy((int) scaleY);
            } else {
                view.scrollBy(0, (int) scaleY);
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        // The offset is updated even if scrolling threw, so the next frame uses only its own
        // change.
        this.scrollOffset = intValue;
    }
}
