/*
 * When the like animation ends, flips the activity's liked flag, swaps the like icon and moves the
 * count shown beside it. It then posts a LIKE_POST event on the default EventBus carrying the post
 * uuid, the new state and the count. The other animator callbacks do nothing.
 */
package app.planet.detail;

import android.animation.Animator;

import com.lanviza.global.bean.planet.PlanetEventType;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class LikeAnimationListener implements Animator.AnimatorListener {
    public void onAnimationEnd(Animator animation){
        PlanetDetailsActivity activity = this.activity;
        activity.isLiked = !activity.isLiked;
        Objects.requireNonNull(activity);
        activity.getBinding().ivGod.setImageResource(activity.isLiked ? 2131689485 : 2131689484);
        // The count kept in commentCount moves by one with the new state, e.g. 5 becomes 6 on like
        // and 4 on unlike.
        int thumbUpCount = activity.commentCount + (activity.isLiked ? 1 : -1);
        activity.commentCount = thumbUpCount;
        activity.getBinding().codeText.setText(String.valueOf(thumbUpCount));

        // The count is parsed back from the text set just above, so it equals thumbUpCount.
        EventBus.getDefault().post(new PlanetManagerEvent(PlanetEventType.LIKE_POST,activity.getUuid(),activity.isLiked, Integer.parseInt(activity.getBinding().codeText.getText().toString()), "", false));

    }

    public final PlanetDetailsActivity activity;

    public LikeAnimationListener(PlanetDetailsActivity planetDetailsActivity) {
        this.activity = planetDetailsActivity;
    }

    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
