/*
 * Checks that the User argument is non-null, then launches a CancelFollowJob on the captured
 * PlanetViewModel with the captured postId. The User value is discarded.
 */
package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSearchCallback extends Lambda implements Function1 {
    public final PlanetViewModel viewModel;
    public final String postId;

    public UserSearchCallback(PlanetViewModel planetViewModel, String postId) {
        super(1);
        this.viewModel = planetViewModel;
        this.postId = postId;
    }

    @Override
    public Object invoke(Object o) {
        // A null argument throws here, so no job starts. A non-User argument fails the cast first.
        Intrinsics.checkNotNullParameter((User) o, "it");
        PlanetViewModel planetViewModel = this.viewModel;
        planetViewModel.launchScoped(new CancelFollowJob(planetViewModel, this.postId));
        return Unit.INSTANCE;
    }
}
