package app.camera;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.ui.info.LoginActivity;

/**
 * Posted by LoginActivity.onCreate: hands the tab at INITIAL_TAB to LoginActivity.selectTab, which
 * shows that tab's fragment.
 */
public final class LoginPostRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginPostRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void run() {
        TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(LoginActivity.INITIAL_TAB);
        if (tab != null) {
            activity.selectTab(tab);
        }
    }
}
