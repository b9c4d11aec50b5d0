/*
 * Observer the profile fragment uses for two LiveData streams, with the stream chosen by the
 * integer mode. Mode 0 receives a user-message bean and sets the selected state of the toolbar's
 * first icon from its tip flag. Any other mode receives a banner list. It shows one randomly
 * chosen entry in the badge image view with a click listener for it, or hides that view when no
 * banner is available. Both paths read the fragment's binding, which is set in onCreateView.
 */
package app.viewmodel;

import android.view.View;
import android.widget.ImageView;

import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.planet.UserMessageBean;

import app.binding.SettingsBinding;
import app.click.ViewClickListener;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import ext.ImageViewExt;

public final class BannerAndTipObserver implements Observer {
    /**
     * 0 for the tip indicator; any other value for the banner list.
     */
    public final int switching_field;
    public final ProfileFragment fragment;

    public BannerAndTipObserver(ProfileFragment profileFragment, int i) {
        this.switching_field = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.switching_field == 0) {
            ProfileFragment profileFragment = this.fragment;
            UserMessageBean bean = (UserMessageBean) obj;
            int i = ProfileFragment.initialIndex;
            Intrinsics.checkNotNullParameter(profileFragment, "this$0");
            SettingsBinding settingsBinding = profileFragment.mBinding;
            // If a value arrives before mBinding is assigned, this throws
            // UninitializedPropertyAccessException instead of updating the toolbar.
            if (settingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            settingsBinding.toolbar.setIconSelected(0, bean.isTip());
            return;
        }
        ProfileFragment profileFragment = this.fragment;
        Collection collection = (List) obj;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Banner banner;
        if (collection == null) {
            banner = null;
        } else {
            // Picks a uniform random index. With three banners, nextInt(3) yields 0, 1 or 2 and
            // elementAt returns that entry, so each delivery may show a different banner.
            Random.Default random = Random.Default;
            banner = (Banner) (collection.isEmpty() ? null : CollectionsKt.elementAt(collection, random.nextInt(collection.size())));
        }
        if (banner != null) {
            SettingsBinding settingsBinding = profileFragment.mBinding;
            if (settingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            settingsBinding.badgeView.setVisibility(View.VISIBLE);
            SettingsBinding settingsBinding2 = profileFragment.mBinding;
            if (settingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ImageView imageView = settingsBinding2.badgeView;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.bannerIv");
            ImageViewExt.load(imageView, banner.getImage());
            SettingsBinding settingsBinding3 = profileFragment.mBinding;
            if (settingsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            settingsBinding3.badgeView.setOnClickListener(new ViewClickListener(banner, profileFragment));
        } else {
            // A null or empty list sets the badge view to GONE, so it takes no space in the
            // layout.
            SettingsBinding settingsBinding4 = profileFragment.mBinding;
            if (settingsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            settingsBinding4.badgeView.setVisibility(View.GONE);
        }
    }
}
