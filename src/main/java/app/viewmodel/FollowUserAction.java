/*
 * Callback that, once handed a User, starts a FollowListFetch coroutine in ProfileViewModel's
 * scope with the followed GID, type and extra captured at construction.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.User;
import kotlin.Unit;
import app.ui.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUserAction extends Lambda<Unit> implements Function1<User, Unit> {

    public final ProfileViewModel viewModel;

    public final String followedGID;

    public final int type;

    public final String extra;

    public FollowUserAction(ProfileViewModel profileViewModel, String followedGID, int type, String extra) {
        // super(1) gives the lambda arity 1, matching Function1<User, Unit>.
        super(1);
        this.viewModel = profileViewModel;
        this.followedGID = followedGID;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(User user) {
        User user2 = user;
        // The user must be non-null, but it is only checked; it is not passed on to the coroutine.
        Intrinsics.checkNotNullParameter(user2, "it");
        ProfileViewModel profileViewModel = this.viewModel;
        RequestViewModel.launchScoped$default(profileViewModel, null, null, new FollowListFetch(profileViewModel, this.followedGID, this.type, this.extra, null), 3, null);
        return Unit.INSTANCE;
    }
}
