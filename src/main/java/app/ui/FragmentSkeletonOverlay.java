package app.ui;

import android.view.ViewGroup;

import app.feed.EmptyPageType;
import com.lanviza.global.ui.SkeletonOverlay;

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
        fragment.container = layout;
        fragment.animator = SkeletonOverlay.show(layout, type);
    }
}
