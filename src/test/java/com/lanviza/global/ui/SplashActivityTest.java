/*
 * Checks how the launcher screen starts the app. Without a cached banner it finishes at once and
 * opens the main screen on its shop tab. A deep link given to it is rewritten as the main screen's
 * PAGE action with the same data. In the banner test, one start's service is run by hand; once the
 * banner and its downloaded file are stored, the next start keeps the splash open and counts the
 * skip label down one step per second before opening the main screen.
 */
package com.lanviza.global.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.data.prefs.CommonPrefs;
import testutil.StubBackend;
import testutil.Wait;

/** A1 and A5: the launcher opens the main screen, on its shop tab or at a deep link's page; a banner fetched at one start shows at the next. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void coldStartWithoutCachedBannerOpensShopTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is told to open on the shop through the "tab" extra, which holds
        // PageTab.SHOP.
        assertEquals(MainActivity.PageTab.SHOP, next.getSerializableExtra("tab"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerFetchedAtOneStartShowsWithSkipCountdownAtTheNext() {
        MainSession.freshInstall();
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(first.isFinishing());
        // The system runs the service the splash started, which fetches the banners and has the image downloaded.
        Intent start = shadowOf(first).getNextStartedService();
        // Robolectric does not run services that are only started, so the test builds
        // SplashService from the captured intent and calls startCommand itself with flags 0 and
        // start id 1.
        SplashService service = Robolectric.buildService(SplashService.class, start).create().startCommand(0, 1).get();
        // The service's binder is registered under its component, so a bindService for it reaches
        // this same instance.
        shadowOf(first.getApplication()).setComponentNameAndServiceForBindService(start.getComponent(), service.onBind(start));
        // The wait needs both a banner chosen for display and its local file on disk, because the
        // next start shows the image from that file.
        Wait.until(() -> CommonPrefs.INSTANCE.findDisplayBanner(true) != null
                && CommonPrefs.INSTANCE.findDisplayBanner(true).getLocalFile().exists());

        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With a displayable banner stored, the splash stays open instead of finishing.
        assertFalse(next.isFinishing());
        assertEquals(5, next.banner.getId());
        assertNotNull(next.binding.backImage.getDrawable());
        // The countdown starts at "Skip 3". Each idleFor advances the main looper by one second
        // and lowers the number by one; after the third second, the splash finishes and starts the
        // main screen.
        assertEquals("Skip 3", next.binding.skipButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Skip 2", next.binding.skipButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Skip 1", next.binding.skipButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(next.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkIsForwardedToMainScreen() {
        // An ACTION_VIEW link is accepted and reaches the main screen as the PAGE action with the
        // unchanged Uri.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pop:/planet"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.lanviza.global.action.PAGE", next.getAction());
        assertEquals(Uri.parse("pop:/planet"), next.getData());
    }
}
