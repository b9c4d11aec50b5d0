/*
 * Keeps the standard scrolling-view placement below an AppBarLayout and also sets the child's
 * bottom padding to how far the app bar can still scroll away. This stops the bottom of the child
 * sitting below the parent while the bar is not fully collapsed. The app bar is taken from the
 * first dependency callback and reused after that.
 */
package com.lanviza.global.ui.planet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarLayout appBarLayout;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        // Precondition: the dependency must be an AppBarLayout, or this cast throws; it is cached
        // only once.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }

        // The base behavior positions the child first; its return value is dropped and only a
        // padding change is reported.
        super.onDependentViewChanged(parent, child, dependency);

        AppBarLayout appBar = appBarLayout;
        Intrinsics.checkNotNull(appBar);
        // Pad the footer by the part of the app bar that can still scroll away
        final int bottom = appBar.getTotalScrollRange() + appBar.getTop();

        // Example: scroll range 300 and app bar top -120 give padding 180; fully expanded gives
        // 300, fully collapsed 0. Relayout is requested only when the padding differs, so
        // unchanged callbacks do no layout work.
        final boolean changed = bottom != child.getPaddingBottom();
        if (changed) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottom);
            child.requestLayout();
        }

        return changed;
    }
}
