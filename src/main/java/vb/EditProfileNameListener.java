/*
 * Receives the new nickname string from the edit-profile screen and hands it to the profile view
 * model's update call as the first argument, with signature and avatar left null so only the name
 * is sent.
 */
package vb;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import app.viewmodel.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileNameListener extends Lambda implements Function1 {

    public final EditProfileActivity activity;

    public EditProfileNameListener(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        // A null name throws here, so updateProfile is never reached with it.
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileViewModel viewModel = this.activity.getViewModel();
        EditProfileActivity.Companion companion = EditProfileActivity.Companion;
        ProfileViewModel.updateProfile(viewModel, it, null, null, 6);
        return Unit.INSTANCE;
    }
}
