package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

public final class UserPageCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlanetViewModel viewModel;
    public final int page;

    public UserPageCallback(PlanetViewModel planetViewModel, int page) {
        super(1);
        this.viewModel = planetViewModel;
        this.page = page;
    }

    /**
     * The argument must be a User or the cast throws. Launches DeleteCommentJob with the captured
     * page; the User is dropped.
     */
    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((User) o, "it");
        PlanetViewModel planetViewModel = this.viewModel;
        planetViewModel.launchScoped(new DeleteCommentJob(planetViewModel, this.page));

        return kotlin.Unit.INSTANCE;
    }
}
