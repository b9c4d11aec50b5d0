package app.anim;

import android.animation.ValueAnimator;

import com.lanviza.global.ui.planet.view.UpPostProgressBar;

/** Hands each animated value of the posting animation to the bar as its progress. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final UpPostProgressBar bar;

    public ProgressUpdateListener(UpPostProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        bar.setProgress((Integer) animator.getAnimatedValue());
    }
}
