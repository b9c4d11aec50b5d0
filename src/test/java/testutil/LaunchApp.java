package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.MainSession;
import com.lanviza.global.ui.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.shop.ShopHomeFragment;

/**
 * Starts the app from its launcher under Robolectric against the stand-in backend, as a tap on its
 * icon does: SplashActivity, the main screen it opens (past the consent dialog) and the shop tab,
 * loaded from the stand-in; then prints what it shows. Not a test of the suite (its name matches no
 * test pattern): README.md gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void launch() {
        Intent icon = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, icon).setup().get();
        MainActivity main = MainSession.open(shadowOf(splash).getNextStartedActivity());
        ShopHomeFragment shop = (ShopHomeFragment) MainSession.tab(main, MainActivity.PageTab.SHOP.getCode());
        TabLayout tabs = shop.mBinding.tabLayout;
        Wait.until(() -> tabs.getTabCount() > 0);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText());
        }
        System.out.println("App started from its launcher against the stand-in backend at " + backend.server.baseUrl()
                + ": main screen, shop tab " + titles);
    }
}
