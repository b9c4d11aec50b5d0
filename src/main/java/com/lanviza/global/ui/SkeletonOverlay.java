package com.lanviza.global.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.feed.EmptyPageType;

/**
 * Posted by BaseActivity.showOverlayWithType: fills the layout with the skeleton image of the page
 * type, shows it and pulses it until BaseActivity.clearAnimations removes it. The layout and the
 * animator are handed to the activity, which tears them down.
 */
public final class SkeletonOverlay implements Runnable {
    private final ViewGroup layout;
    private final EmptyPageType type;
    private final BaseActivity activity;

    public SkeletonOverlay(ViewGroup layout, EmptyPageType type, BaseActivity activity) {
        this.layout = layout;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.clearAnimations();
        activity.overlay = layout;
        activity.loadingAnimator = show(layout, type);
    }

    /** Fills the layout with the page type's skeleton image, shows it and starts its pulse. */
    public static ObjectAnimator show(ViewGroup layout, EmptyPageType type) {
        ImageView image = new ImageView(layout.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_START);
        image.setImageResource(type.getImage_id());
        layout.removeAllViews();
        layout.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(image, "alpha", 1f, 0.4f, 1f);
        animator.setDuration(1200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }
}
