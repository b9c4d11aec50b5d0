/*
 * Takes a User, checks that it is not null, and starts a CommentSender job on the captured
 * PlanetViewModel with the captured CommentBean. The User value itself is not passed on.
 */
package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.CommentBean;

import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentUserCallback extends Lambda implements Function1 {
    public final CommentBean comment;
    public final PlanetViewModel viewModel;

    public CommentUserCallback(PlanetViewModel planetViewModel, CommentBean commentBean) {
        super(1);
        this.viewModel = planetViewModel;
        this.comment = commentBean;
    }

    @Override
    public Object invoke(Object o) {
        // A null argument throws here, before any job is launched. A non-User argument fails the
        // cast first.
        Intrinsics.checkNotNullParameter((User) o, "it");
        PlanetViewModel planetViewModel = this.viewModel;
        planetViewModel.launchScoped(new CommentSender(planetViewModel, this.comment));

        return Unit.INSTANCE;
    }
}
