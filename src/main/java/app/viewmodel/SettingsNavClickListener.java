/*
 * Handles two SettingActivity clicks, selected by the constructor's type: type 0 opens
 * AddressActivity through the activity's router, and any other value opens the terms page in
 * WebActivity. Both branches report the click to Sensors Data afterwards.
 */
package app.viewmodel;

import android.view.View;
import com.lanviza.global.ui.info.AddressActivity;
import com.lanviza.global.ui.info.SettingActivity;
import com.lanviza.global.ui.web.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.ui2.StaticPageUrls;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavClickListener implements View.OnClickListener {

    public final int type;

    public final SettingActivity activity;

    public SettingsNavClickListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; all other types go to the terms page.
        switch (this.type) {
            case 0:
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                ((ActivityRouter)RouterProvider.get(settingActivity)).startActivity(AddressActivity.class, -1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SettingActivity settingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity2, "this$0");
                StaticPageUrls staticPageUrls = StaticPageUrls.INSTANCE;
                WebActivity.start(settingActivity2, StaticPageUrls.termsUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
