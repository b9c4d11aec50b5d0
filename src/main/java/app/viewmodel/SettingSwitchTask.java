package app.viewmodel;

import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Run by the login check of the settings notification switch: the user is not used, and
 * UserAttributeCoroutine sends the new state in the view model's scope.
 */
public final class SettingSwitchTask extends Lambda<Unit> implements Function1<User, Unit> {
    public final ProfileViewModel viewModel;
    public final boolean accepted;

    public SettingSwitchTask(ProfileViewModel profileViewModel, boolean accepted) {
        super(1);
        this.viewModel = profileViewModel;
        this.accepted = accepted;
    }

    @Override
    public Unit invoke(User user) {
        RequestViewModel.launchScoped$default(viewModel, null, null, new UserAttributeCoroutine(viewModel, accepted), 3, null);
        return Unit.INSTANCE;
    }
}
