package com.lanviza.global.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.ui.info.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.shop.CartFragment;
import app.shop.ShopHomeFragment;
import app.ui.PlanetFragment;
import app.ui.SearchHomeFragment;
import app.viewmodel.ProfileFragment;
import testutil.StubBackend;
import testutil.Wait;

/** A4: the five bottom tabs open their screens; Cart and Me ask for a login first and open after it. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void tabsOpenTheirScreensAndCartWaitsForLogin() {
        MainSession.freshInstall();
        ActivityController<MainActivity> controller = MainSession.start(new Intent());
        MainActivity main = controller.get();
        TabLayout bar = main.mBinding.bottomMenu;
        assertEquals(5, bar.getTabCount());
        assertTrue(MainSession.tab(main, 0) instanceof ShopHomeFragment);

        bar.getTabAt(1).select();
        assertTrue(MainSession.tab(main, 1) instanceof SearchHomeFragment);
        assertTrue(MainSession.tab(main, 0).isHidden());
        bar.getTabAt(2).select();
        assertTrue(MainSession.tab(main, 2) instanceof PlanetFragment);
        assertFalse(MainSession.tab(main, 2).isHidden());

        // Logged out, Cart opens the login screen and the bar stays on Planet.
        shadowOf(main).clearNextStartedActivities();
        bar.getTabAt(3).select();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, bar.getSelectedTabPosition());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tab_3"));

        // Me too, logged out; after signing in there, Me opens on this same main screen with the
        // user's header, and Cart opens at once.
        bar.getTabAt(4).select();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause();
        MainSession.signIn("alice@example.com", "alice-pass");
        controller.resume();
        ProfileFragment me = (ProfileFragment) MainSession.tab(main, 4);
        assertEquals(4, bar.getSelectedTabPosition());
        assertTrue(MainSession.tab(main, 2).isHidden());
        Wait.until(() -> "alice".contentEquals(me.mBinding.nameView.getText()));

        bar.getTabAt(3).select();
        assertTrue(MainSession.tab(main, 3) instanceof CartFragment);
        assertEquals(3, bar.getSelectedTabPosition());
    }

    /** The main screen started on Cart (a link to the bag) while logged out asks for a login, then opens Cart. */
    @Test
    public void cartAskedForAtStartOpensAfterLogin() {
        MainSession.freshInstall();
        Intent toCart = new Intent().putExtra("tab", MainActivity.PageTab.CART);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toCart).setup();
        MainActivity main = controller.get();
        Wait.until(() -> MainSession.consentDialog() != null);
        MainSession.consentDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        controller.pause();
        MainSession.signIn("alice@example.com", "alice-pass");
        controller.resume();
        assertTrue(MainSession.tab(main, 3) instanceof CartFragment);
        assertEquals(3, main.mBinding.bottomMenu.getSelectedTabPosition());
    }
}
