/*
 * Handles taps on the follow control of a post's details screen. It requires a login and then
 * reads the current follow state from the view model; while that state is null, nothing happens.
 * When the user already follows, it shows a cached confirmation dialog whose confirm step is
 * UnfollowConfirmAction. Otherwise it passes the post's gid straight to the view model's
 * requireLogin with a UserNameCallback.
 */
package app.planet.detail;

import android.app.Dialog;
import android.view.View;

import com.lanviza.global.bean.planet.PostInfoBean;
import com.lanviza.global.bean.user.FollowBean;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import dialog.ConfirmDialog;
import app.planet.viewmodel.PlanetViewModel;
import app.planet.viewmodel.UserNameCallback;
import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FollowClickAction extends Lambda implements Function1 {
    public final PlanetDetailsActivity this$0;

    public FollowClickAction(PlanetDetailsActivity planetDetailsActivity) {
        super(1);
        this.this$0 = planetDetailsActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // If ensureLoggedIn returns false, the tap is ignored.
        if (this.this$0.ensureLoggedIn()) {
            FollowBean followBean = (FollowBean) this.this$0.getViewModel().getFollowLiveData().getValue();
            if (followBean != null) {
                PlanetDetailsActivity planetDetailsActivity = this.this$0;
                // isType true is the state that PlanetDetailsObserver renders as "Following".
                if (followBean.isType()) {
                    // The dialog is built once and kept on the activity. Its message is fixed at
                    // first creation, so a later change to the nickname is not shown.
                    if (planetDetailsActivity.unfollowDialog == null) {
                        PostInfoBean postInfoBean2 = (PostInfoBean) planetDetailsActivity.getViewModel().getPostInfoLiveData().getValue();
                        // Missing post info or a null nickname gives the message "Unfollow " with
                        // nothing after it. A nickname of "  moon " becomes "Unfollow moon".
                        if (postInfoBean2 == null || (str = postInfoBean2.getNickname()) == null) {
                            str = "";
                        } else {
                            str = StringsKt.trim((CharSequence) str).toString();
                        }
                        final String join = "Unfollow " + str;
                        planetDetailsActivity.unfollowDialog = new ConfirmDialog(planetDetailsActivity, null, "Cancel", "Unfollow", join, null, new UnfollowConfirmAction(planetDetailsActivity), null, 162);
                    }
                    Dialog dialog = planetDetailsActivity.unfollowDialog;
                    // The dialog was assigned just above if it was missing, so it is non-null
                    // here.
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();
                } else {
                    PlanetViewModel viewModel = planetDetailsActivity.getViewModel();
                    String postGid = planetDetailsActivity.getPostGid();
                    // The post gid must be non-null, or this check throws before any request is
                    // made.
                    Intrinsics.checkNotNullParameter(postGid, "followedGID");
                    RequestViewModel.requireLogin$default(viewModel, false, null, new UserNameCallback(viewModel, postGid), 3, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
