/*
 * Opens the login screen when a signed-out user drags toward the next page while the ViewPager2
 * child is on its first page. On ACTION_DOWN it records the touch start and, when no pager is
 * known or the pager is on page 0, finds the ViewPager2 child and caches its screen position and a
 * rectangle starting there. On ACTION_MOVE it intercepts only if the drag is horizontal and
 * leftward, the pager is on page 0, the start lies outside that rectangle and the user is signed
 * out.
 */
package com.lanviza.global.ui.planet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanviza.global.App;
import com.lanviza.global.ui.info.LoginActivity;

import utils.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Planet 页面未登录处理滑动事件的Layout
 */
public final class PopConstraintLayout extends ConstraintLayout {

    public PopConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Start of the current gesture, read on ACTION_DOWN and compared on every ACTION_MOVE.
     */
    public float touchDownX, touchDownY;
    public ViewPager2 viewPager;
    /**
     * Screen position of the pager's top-left corner; bounds hold its right edge and a bottom edge
     * 129dp below its top.
     */
    public final int[] viewPagerLocation = new int[2];
    public final int[] viewPagerBounds = new int[2];

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A null event gives a null action, so neither branch runs and the call falls through to
        // the superclass.
        Integer action = ev == null ? null : ev.getAction();
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
            touchDownY = ev.getY();

            ViewPager2 viewPager = this.viewPager;
            // The lookup repeats on each down while on page 0, refreshing the cached rectangle;
            // with several ViewPager2 children the last one found wins.
            if (viewPager == null || viewPager.getCurrentItem() == 0) {
                for (int i = 0, count = getChildCount(); i < count; i++) {
                    View child = getChildAt(i);
                    if (child instanceof ViewPager2) {
                        this.viewPager = (ViewPager2) child;
                        child.getLocationOnScreen(viewPagerLocation);
                        viewPagerBounds[0] = viewPagerLocation[0] + child.getWidth();
                        viewPagerBounds[1] = viewPagerLocation[1] + DensityUtils.dp2px(129.0F);
                    }
                }
            }
        } else if (action != null && action == MotionEvent.ACTION_MOVE) {
            boolean horizontal = Math.abs(touchDownX - ev.getX()) > Math.abs(touchDownY - ev.getY());
            // True when the finger moved left, that is, a swipe toward the next page.
            boolean right = (touchDownX - ev.getX()) > 0;
            ViewPager2 viewPager = this.viewPager;
            boolean first = viewPager != null && viewPager.getCurrentItem() == 0;
            boolean notLoggedIn = !App.getInstance().isLoggedIn();
            if (first) {
                // touch down must lie outside the banner area
                first = !(touchDownX >= viewPagerLocation[0] && touchDownY >= viewPagerLocation[1]
                        && touchDownX <= viewPagerBounds[0] && touchDownY <= viewPagerBounds[1]);
            }

            // Example: down at x 300, move to x 200 with y changed by 20, page 0, signed out,
            // start outside the rectangle: login launches. Returning true takes the gesture from
            // the children, and this method is not called again for it, so login opens once per
            // gesture.
            if (horizontal && right && first && notLoggedIn) {
                // 滑动到第二页时处理登录页拦截
                LoginActivity.launch(getContext());
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
