/*
 * Bridges a TabLayout's selection callbacks to the LoginActivity given at construction.
 */
package app.viewmodel;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.ui.info.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only onTabSelected acts: it passes the tab to selectTab and reports it. The other two
 * callbacks do nothing.
 */
public final class LoginTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final LoginActivity activity;

    public LoginTabSelectedListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab throws here, so neither selectTab nor the analytics call runs.
        Intrinsics.checkNotNullParameter(tab, "tab");
        LoginActivity loginActivity = this.activity;
        int initialTab = LoginActivity.INITIAL_TAB;
        loginActivity.selectTab(tab);
        // Tracking runs after selectTab, so if selectTab throws, the selection is not reported.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
