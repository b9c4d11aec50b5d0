/*
 * Forwards any checked-state change on a compound button to the banner fragment's onToggle
 * callback, then records the click for analytics.
 */
package app.viewmodel;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BannerFragment owner;

    public ToggleCheckedListener(BannerFragment bannerFragment) {
        this.owner = bannerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        BannerFragment bannerFragment = this.owner;
        int i = BannerFragment.initialIndex;
        Intrinsics.checkNotNullParameter(bannerFragment, "this$0");
        // The new checked value is not passed on: onToggle always gets null, so the callback
        // cannot tell on from off by its argument.
        bannerFragment.onToggle.invoke(null);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
