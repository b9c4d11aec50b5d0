/*
 * Handles the result of the avatar picker on the edit-profile screen: it takes the first picked
 * media item, resolves its display path and sends that path to the profile view model as the new
 * avatar, leaving the name and signature arguments null.
 */
package vb;

import kotlin.jvm.functions.Function1;
import android.text.TextUtils;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;
import app.viewmodel.ProfileViewModel;
import kotlin.Unit;
import app.feed.PictureLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileAvatarListener extends Lambda implements Function1 {

    public final EditProfileActivity activity;

    public EditProfileAvatarListener(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list, or a first item whose resolved path is null or empty, does nothing; items
        // after the first are ignored.
        if (!it.isEmpty() && !TextUtils.isEmpty(PictureLauncher.Companion.resolveDisplayPath((LocalMedia) it.get(0)))) {
            String resolveDisplayPath = PictureLauncher.Companion.resolveDisplayPath((LocalMedia) it.get(0));
            if (resolveDisplayPath != null) {
                ProfileViewModel viewModel = this.activity.getViewModel();
                EditProfileActivity.Companion companion = EditProfileActivity.Companion;
                ProfileViewModel.updateProfile(viewModel, null, null, resolveDisplayPath, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
