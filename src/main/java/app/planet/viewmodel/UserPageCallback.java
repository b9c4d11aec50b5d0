/*
 * Checks that the User argument is non-null, then launches a DeleteCommentJob on the captured
 * PlanetViewModel with the captured page number. The User is not forwarded.
 */
package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserPageCallback extends Lambda implements Function1 {
    public final PlanetViewModel viewModel;
    public final int page;

    public UserPageCallback(PlanetViewModel planetViewModel, int page) {
        super(1);
        this.viewModel = planetViewModel;
        this.page = page;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((User) o, "it");
        PlanetViewModel planetViewModel = this.viewModel;
        // The page value reaches DeleteCommentJob unchanged; no range check is made here.
        planetViewModel.launchScoped(new DeleteCommentJob(planetViewModel, this.page));

        return Unit.INSTANCE;
    }
}
