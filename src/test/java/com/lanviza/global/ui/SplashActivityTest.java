package com.lanviza.global.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1 and A5: the launcher opens the main screen, on its shop tab or at a deep link's page. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void coldStartWithoutCachedBannerOpensShopTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.PageTab.SHOP, next.getSerializableExtra("tab"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deepLinkIsForwardedToMainScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pop:/planet"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.lanviza.global.action.PAGE", next.getAction());
        assertEquals(Uri.parse("pop:/planet"), next.getData());
    }
}
