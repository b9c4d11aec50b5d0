/*
 * Callback that receives a User and starts a GetUserCoroutine in ProfileViewModel's scope with
 * that user and the view model.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.User;
import kotlin.Unit;
import app.ui.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserSelectAction extends Lambda<Unit> implements Function1<User, Unit> {

    public final ProfileViewModel viewModel;

    public UserSelectAction(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Unit invoke(User user) {
        User user2 = user;
        // A null user throws here, so no coroutine is launched for it.
        Intrinsics.checkNotNullParameter(user2, "user");
        ProfileViewModel profileViewModel = this.viewModel;
        // The user comes first and the view model second in GetUserCoroutine's arguments.
        RequestViewModel.launchScoped$default(profileViewModel, null, null, new GetUserCoroutine(user2, profileViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
