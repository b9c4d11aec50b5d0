/*
 * Handles two SettingActivity clicks, selected by the constructor's type: type 0 shows the
 * clear-cache confirmation dialog, and any other value opens the about page in WebActivity. Each
 * branch reports the click to Sensors Data after acting.
 */
package app.viewmodel;

import android.view.View;
import com.lanviza.global.ui.info.SettingActivity;
import com.lanviza.global.ui.web.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.ui2.StaticPageUrls;
import dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

    public final int type;

    public final SettingActivity activity;

    public SettingsClickListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; 1, -1 or any other value all take the default branch.
        switch (this.type) {
            case 0:
                SettingActivity settingActivity = this.activity;
                // A null activity fails here with an exception, before the dialog is fetched.
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                ((ConfirmDialog) settingActivity.clearCacheDialog$delegate.getValue()).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SettingActivity settingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity2, "this$0");
                StaticPageUrls staticPageUrls = StaticPageUrls.INSTANCE;
                WebActivity.start(settingActivity2, StaticPageUrls.aboutUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
