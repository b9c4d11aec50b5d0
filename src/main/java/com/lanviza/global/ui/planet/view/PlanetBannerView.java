/*
 * Cycling banner pager that records where each gesture starts. On every move it stops its parent
 * from intercepting while the drag is more horizontal than vertical, so the banner gets horizontal
 * swipes and the enclosing container gets vertical ones. Every event is still passed on to the
 * pager itself.
 */
package com.lanviza.global.ui.planet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanviza.global.view.cycle.CycleViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class PlanetBannerView extends CycleViewPager {

    public PlanetBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Position of the latest ACTION_DOWN, the reference for each later ACTION_MOVE of the same
     * gesture.
     */
    public float downX, downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses total displacement since touch down, not the per-move delta; a tie,
                // including no movement, counts as vertical and lets the parent intercept again.
                boolean horizontal = Math.abs(downX - ev.getX()) > Math.abs(downY - ev.getY());
                // 水平方向满足轮播的滑动，不从父控件拦截事件
                getParent().requestDisallowInterceptTouchEvent(horizontal);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
