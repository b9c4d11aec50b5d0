/*
 * Handles two clicks on SettingActivity, chosen by the type given at construction: type 0 opens
 * the app's store listing, and every other value shows the sign-out confirmation dialog. Both
 * branches report the click to Sensors Data analytics before returning.
 */
package app.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.lanviza.global.ui.info.SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements View.OnClickListener {

    public final int type;

    public final SettingActivity activity;

    public RateAppClickListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingActivity settingActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The URI carries the running package name, so the listing opened is always this
                // app's own.
                Uri uriParse = Uri.parse("market://details?id=" + settingActivity.getPackageName());
                Intrinsics.checkNotNullExpressionValue(uriParse, "parse(\"market://details?id=$packageName\")");
                Intent intent = new Intent("android.intent.action.VIEW", uriParse);
                // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
                intent.addFlags(1208483840);
                // If no app handles the market scheme, startActivity throws
                // ActivityNotFoundException, and the catch retries with the Play Store web URL for
                // the same package.
                try {
                    settingActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + settingActivity.getPackageName())));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SettingActivity settingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity2, "this$0");
                ((ConfirmDialog) settingActivity2.signOutDialog$delegate.getValue()).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
