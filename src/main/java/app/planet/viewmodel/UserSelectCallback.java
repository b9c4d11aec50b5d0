/*
 * On invocation with a non-null User, launches a LikeCoroutine on the captured PlanetViewModel
 * with the stored like flag, postId and userId. The User itself is only checked.
 */
package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSelectCallback extends Lambda implements Function1 {
    public final boolean isLike;
    public final String postId;
    public final PlanetViewModel viewModel;
    public final String userId;

    public UserSelectCallback(PlanetViewModel planetViewModel, boolean isLike, String postId, String userId) {
        super(1);
        this.viewModel = planetViewModel;
        this.isLike = isLike;
        this.postId = postId;
        this.userId = userId;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((User) o, "it");

        PlanetViewModel planetViewModel = this.viewModel;
        // LikeCoroutine takes the flag before the view model, unlike the constructor order used
        // here.
        planetViewModel.launchScoped(new LikeCoroutine(this.isLike, planetViewModel, this.postId, this.userId));
        return Unit.INSTANCE;
    }
}
