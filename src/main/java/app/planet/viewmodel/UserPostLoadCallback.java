/*
 * On invocation with a non-null User, launches a PlanetLikeCoroutine on the captured
 * UserPostViewModel with the stored flag, postId and userId. The User itself is only checked, not
 * forwarded.
 */
package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserPostLoadCallback extends Lambda implements Function1 {
    public final boolean isFollowing;
    public final String postId;
    public final UserPostViewModel viewModel;
    public final String userId;

    public UserPostLoadCallback(UserPostViewModel userPostViewModel, boolean isFollowing, String postId, String userId) {
        super(1);
        this.viewModel = userPostViewModel;
        this.isFollowing = isFollowing;
        this.postId = postId;
        this.userId = userId;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((User) o, "it");
        UserPostViewModel userPostViewModel = this.viewModel;
        // PlanetLikeCoroutine takes the flag before the view model, unlike this class's own
        // constructor, which takes the view model first.
        userPostViewModel.launchScoped(new PlanetLikeCoroutine(this.isFollowing, userPostViewModel, this.postId, this.userId));
        return Unit.INSTANCE;
    }
}
