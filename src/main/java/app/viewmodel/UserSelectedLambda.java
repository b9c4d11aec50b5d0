/*
 * Callback that responds to a User value by launching UserAttributeStatusCoroutine on the profile
 * view model's scope.
 */
package app.viewmodel;

import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSelectedLambda extends Lambda<Unit> implements Function1<User, Unit> {
    public final ProfileViewModel viewModel;

    public UserSelectedLambda(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }

    @Override
    public Unit invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "it");
        ProfileViewModel profileViewModel = this.viewModel;
        // The user is only null-checked. The coroutine receives the view model, not the user.
        RequestViewModel.launchScoped$default(profileViewModel, null, null, new UserAttributeStatusCoroutine(profileViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
