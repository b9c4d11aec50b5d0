/*
 * Fades the profile toolbar's background in as the app bar collapses: each offset callback turns
 * the scroll distance into an alpha and applies it to the bound toolbar background.
 */
package vb;

import com.google.android.material.appbar.AppBarLayout;
import com.lanviza.global.ui.user.activity.UserActivity;
import app.binding.ProfileHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarAlphaListener implements AppBarLayout.OnOffsetChangedListener {

    public final ProfileHeaderBinding binding;

    public AppBarAlphaListener(ProfileHeaderBinding profileHeaderBinding) {
        this.binding = profileHeaderBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        ProfileHeaderBinding headerBinding = this.binding;
        // clamp the collapse offset into the 0..255 alpha range
        int alpha = Math.abs(offset);
        // Example: offset -100 gives alpha 100, and offset -400 gives 400, which is cut to 255;
        // the negative branch matters only when Math.abs overflows on Integer.MIN_VALUE.
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        Intrinsics.checkNotNullParameter(headerBinding, "$this_alpha");
        headerBinding.toolbar.getBackground().setAlpha(alpha);
    }
}
