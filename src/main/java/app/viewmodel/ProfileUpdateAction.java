/*
 * Callback that receives a User and starts an UpdateUserCoroutine in ProfileViewModel's scope. It
 * combines that user with the avatar, name and bio captured when ProfileViewModel.updateProfile
 * built it.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.User;
import kotlin.Unit;
import app.ui.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateAction extends Lambda<Unit> implements Function1<User, Unit> {

    public final ProfileViewModel viewModel;

    public final String avatar;

    public final String name;

    public final String bio;

    public ProfileUpdateAction(ProfileViewModel profileViewModel, String avatar, String name, String bio) {
        super(1);
        this.viewModel = profileViewModel;
        this.avatar = avatar;
        this.name = name;
        this.bio = bio;
    }

    @Override
    public final Unit invoke(User user) {
        User user2 = user;
        Intrinsics.checkNotNullParameter(user2, "user");
        ProfileViewModel profileViewModel = this.viewModel;
        // The argument order here is view model, avatar, user, name, bio. This differs from both
        // this constructor and updateProfile, so keep the three aligned when editing.
        RequestViewModel.launchScoped$default(profileViewModel, null, null, new UpdateUserCoroutine(profileViewModel, this.avatar, user2, this.name, this.bio, null), 3, null);
        return Unit.INSTANCE;
    }
}
