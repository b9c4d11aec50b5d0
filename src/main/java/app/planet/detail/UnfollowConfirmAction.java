/*
 * Confirm callback of the unfollow dialog that FollowClickAction builds. It takes no arguments,
 * reads the post's gid from the activity and passes it to the view model's requireLogin with a
 * UserSearchCallback. The gid is read when the user confirms, not when the dialog is built.
 */
package app.planet.detail;

import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import app.planet.viewmodel.PlanetViewModel;
import app.planet.viewmodel.UserSearchCallback;
import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnfollowConfirmAction extends Lambda implements Function0 {
    public final PlanetDetailsActivity this$0;

    public UnfollowConfirmAction(PlanetDetailsActivity planetDetailsActivity) {
        super(0);
        this.this$0 = planetDetailsActivity;
    }

    @Override
    public Object invoke() {
        PlanetViewModel viewModel = this.this$0.getViewModel();
        String postGid = this.this$0.getPostGid();
        // A null gid throws here, and no request is made.
        Intrinsics.checkNotNullParameter(postGid, "followedGID");
        RequestViewModel.requireLogin$default(viewModel, false, null, new UserSearchCallback(viewModel, postGid), 3, null);
        return Unit.INSTANCE;
    }
}
