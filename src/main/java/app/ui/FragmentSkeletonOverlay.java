package app.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.feed.EmptyPageType;

/**
 * Posted by LoginRequiredBase.showLoading: fills the layout with the skeleton image of the page
 * type, shows it and pulses it until LoginRequiredBase.clearViews removes it. The layout and the
 * animator are handed to the fragment, which tears them down (the fragment form of
 * com.lanviza.global.ui.SkeletonOverlay).
 */
public final class FragmentSkeletonOverlay implements Runnable {
    private final ViewGroup layout;
    private final EmptyPageType type;
    private final LoginRequiredBase fragment;

    public FragmentSkeletonOverlay(ViewGroup layout, EmptyPageType type, LoginRequiredBase fragment) {
        this.layout = layout;
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.clearViews();
        ImageView image = new ImageView(layout.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_START);
        image.setImageResource(type.getImage_id());
        layout.removeAllViews();
        layout.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(image, "alpha", 1f, 0.4f, 1f);
        animator.setDuration(1200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        fragment.container = layout;
        fragment.animator = animator;
        animator.start();
    }
}
