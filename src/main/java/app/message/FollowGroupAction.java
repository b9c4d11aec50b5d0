/*
 * Zero-argument action bound to a NotificationsActivity. On invoke it asks the activity's
 * MessageViewModel to require a login, and its login callback starts a CancelFollowTask for the
 * stored followed GID and type. The view model, GID and type are copied into final locals, so the
 * inner callback captures them rather than this action.
 */
package app.message;

import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.msg.NotificationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowGroupAction extends Lambda implements Function0 {
    public final NotificationsActivity activity;
    public final String followedGid;
    public final int type;

    @Override
    public final Object invoke() {
        NotificationsActivity activity = this.activity;
        final MessageViewModel viewModel = activity.getViewModel();
        final String followedGID = this.followedGid;
        final int type = this.type;
        // A null followedGid throws here, before any login check runs.
        Intrinsics.checkNotNullParameter(followedGID, "followedGID");
        // Mask 3 leaves requireLogin's first two parameters at their defaults. The task starts
        // only when the given callback is invoked with a non-null user.
        RequestViewModel.requireLogin$default(viewModel, false, null, (Function1) (new Function1() {
            public final Object invoke(Object user) {
                Intrinsics.checkNotNullParameter((User) user, "it");
                RequestViewModel.launchScoped$default(viewModel, null, null, new CancelFollowTask(viewModel, followedGID, type, null), 3, null);
                return Unit.INSTANCE;
            }
        }), 3, null);
        return Unit.INSTANCE;
    }

    public FollowGroupAction(NotificationsActivity activity, String followedGid, int type) {
        super(0);
        this.activity = activity;
        this.followedGid = followedGid;
        this.type = type;
    }
}
