/*
 * Receives the new signature text from the edit-profile screen and passes it as the second
 * argument of the profile view model's update call, leaving the name and avatar null so only the
 * signature changes.
 */
package vb;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import app.viewmodel.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileSignatureListener extends Lambda implements Function1 {

    public final EditProfileActivity activity;

    public EditProfileSignatureListener(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        // A null value throws here before any update is sent.
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileViewModel viewModel = this.activity.getViewModel();
        EditProfileActivity.Companion companion = EditProfileActivity.Companion;
        ProfileViewModel.updateProfile(viewModel, null, it, null, 5);
        return Unit.INSTANCE;
    }
}
