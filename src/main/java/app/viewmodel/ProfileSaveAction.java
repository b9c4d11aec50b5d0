/*
 * Callback that, once handed a User, starts a LikeUserCoroutine in ProfileViewModel's scope with
 * the enabled flag, id and extra captured at construction.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.User;
import kotlin.Unit;
import app.ui.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSaveAction extends Lambda<Unit> implements Function1<User, Unit> {

    public final ProfileViewModel viewModel;

    public final boolean enabled;

    public final String id;

    public final String extra;

    public ProfileSaveAction(ProfileViewModel profileViewModel, boolean enabled, String id, String extra) {
        super(1);
        this.viewModel = profileViewModel;
        this.enabled = enabled;
        this.id = id;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(User user) {
        // The user is only null-checked; the coroutine gets the captured values and the view
        // model, not the user.
        Intrinsics.checkNotNullParameter(user, "it");
        ProfileViewModel profileViewModel = this.viewModel;
        // The enabled flag comes first, before the view model, in LikeUserCoroutine's argument
        // order.
        RequestViewModel.launchScoped$default(profileViewModel, null, null, new LikeUserCoroutine(this.enabled, profileViewModel, this.id, this.extra, null), 3, null);
        return Unit.INSTANCE;
    }
}
