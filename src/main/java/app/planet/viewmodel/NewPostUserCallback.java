/*
 * Checks that the User argument is non-null, then launches a PostCreator job on the captured
 * PlanetDetailsViewModel with the captured NewPostBean. The User itself is discarded.
 */
package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPostUserCallback extends Lambda implements Function1 {
    public final NewPostBean bean;
    public final PlanetDetailsViewModel viewModel;

    public NewPostUserCallback(PlanetDetailsViewModel newPostViewModel, NewPostBean newPostBean) {
        super(1);
        this.viewModel = newPostViewModel;
        this.bean = newPostBean;
    }

    @Override
    public Object invoke(Object o) {
        // A null argument throws here and nothing is launched. A non-User argument throws
        // ClassCastException before this check.
        Intrinsics.checkNotNullParameter((User) o, "it");
        PlanetDetailsViewModel newPostViewModel = this.viewModel;
        newPostViewModel.launchScoped(new PostCreator(newPostViewModel, this.bean));

        return Unit.INSTANCE;
    }
}
