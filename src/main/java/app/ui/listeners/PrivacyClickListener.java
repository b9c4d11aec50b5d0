package app.ui.listeners;

import android.view.View;

import app.ui2.StaticPageUrls;
import app.viewmodel.ProfileFragment;

import com.lanviza.global.ui.web.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The Me tab's privacy item: opens the privacy page in WebActivity, as the settings screen's
 * privacy entry does.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public PrivacyClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void onClick(View view) {
        WebActivity.start(fragment.requireContext(), StaticPageUrls.privacyUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
