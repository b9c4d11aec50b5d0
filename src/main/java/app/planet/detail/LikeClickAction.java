/*
 * Handles a tap on a post's like icon. Once the user is logged in and the post info is loaded, it
 * asks the view model to apply the opposite of the current like state for the post's uuid. It then
 * plays a short scale animation on the icon and records an analytics like event when the post was
 * not yet liked. isLiked is read here but not changed, so the request and the analytics check both
 * use the state from before the tap. The AnimatorSet is stored on the activity and reused.
 */
package app.planet.detail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.lanviza.global.bean.planet.PostInfoBean;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import app.binding.RefreshPageBinding;
import app.planet.viewmodel.PlanetViewModel;
import app.planet.viewmodel.UserSelectCallback;
import app.ui.RequestViewModel;
import app.ui2.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeClickAction extends Lambda implements Function1 {
    public final PlanetDetailsActivity this$0;
    public final RefreshPageBinding $this_run;

    public LikeClickAction(PlanetDetailsActivity planetDetailsActivity, RefreshPageBinding refreshPageBinding) {
        super(1);
        this.this$0 = planetDetailsActivity;
        this.$this_run = refreshPageBinding;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final PlanetDetailsActivity planetDetailsActivity = this.this$0;
        // If either condition fails, nothing runs, not even the animation.
        if (planetDetailsActivity.ensureLoggedIn() && ((PostInfoBean) planetDetailsActivity.getViewModel().getPostInfoLiveData().getValue()) != null) {
            RefreshPageBinding refreshPageBinding = this.$this_run;
            String uuid = planetDetailsActivity.getUuid();
            // Without a uuid, no request is sent, but the animation still plays.
            if (uuid != null) {
                PlanetViewModel viewModel = planetDetailsActivity.getViewModel();
                // The state to apply, the opposite of isLiked at click time, is sent with the request.
                final boolean z = !planetDetailsActivity.isLiked;
                Intrinsics.checkNotNullParameter(uuid, "commentResourceID");
                Intrinsics.checkNotNullParameter("post", "commentResourceType");
                // The resource type is always "post" for this action.
                RequestViewModel.requireLogin$default(viewModel, false, null, new UserSelectCallback(viewModel, z, uuid, "post"), 3, null);
            }
            ImageView backImage = refreshPageBinding.ivGod;
            Intrinsics.checkNotNullExpressionValue(backImage, "ivGod");
            // The scale animation is built once and reused
            if (planetDetailsActivity.animatorSet == null) {
                AnimatorSet animatorSet = new AnimatorSet();
                // Both axes go 1.0 to 1.5 to 0.6 and back to 1.0, spread over the 250 ms duration
                // set below.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(backImage, "scaleX", 1.0f, 1.5f, 0.6f, 1.0f);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(backImage, "scaleY", 1.0f, 1.5f, 0.6f, 1.0f);
                // The listener is added only when the set is first built, so it is never attached
                // twice.
                animatorSet.addListener(new LikeAnimationListener(planetDetailsActivity));
                animatorSet.setDuration(250L);
                // with() starts X and Y together, so the icon scales evenly.
                animatorSet.play(ofFloat).with(ofFloat2);
                planetDetailsActivity.animatorSet = animatorSet;
            }
            AnimatorSet animatorSet2 = planetDetailsActivity.animatorSet;
            // A tap while the animation is running does not restart it.
            if (animatorSet2 != null && !animatorSet2.isRunning()) {
                animatorSet2.start();
            }
            // Only a like is tracked, not an unlike. The check uses the state from before the tap.
            if (!planetDetailsActivity.isLiked) {
                String uuid2 = planetDetailsActivity.getUuid();
                if (uuid2 != null) {
                    AnalyticsHelper.SensorsEventTracker.trackContentLike(AnalyticsHelper.Companion, "content_show_detail_page", null, uuid2, null, null, 0, 58);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
