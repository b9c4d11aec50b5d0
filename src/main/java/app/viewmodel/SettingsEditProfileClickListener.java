/*
 * Handles two SettingActivity clicks, selected by the constructor's type: type 0 opens
 * EditProfileActivity through its companion start helper, and any other value opens the privacy
 * page in WebActivity. Both branches report the click to Sensors Data afterwards.
 */
package app.viewmodel;

import android.view.View;
import com.lanviza.global.ui.info.SettingActivity;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import com.lanviza.global.ui.web.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.ui2.StaticPageUrls;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsEditProfileClickListener implements View.OnClickListener {

    public final int type;

    public final SettingActivity activity;

    public SettingsEditProfileClickListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other type falls through to the privacy page.
        switch (this.type) {
            case 0:
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                EditProfileActivity.Companion companion = EditProfileActivity.Companion;
                // The companion is passed explicitly, with the settings activity as the launching
                // context and null as the next value.
                EditProfileActivity.Companion.start(companion, settingActivity, null, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SettingActivity settingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity2, "this$0");
                StaticPageUrls staticPageUrls = StaticPageUrls.INSTANCE;
                WebActivity.start(settingActivity2, StaticPageUrls.privacyUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
