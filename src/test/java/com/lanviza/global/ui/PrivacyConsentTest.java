package com.lanviza.global.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.prefs.CommonPrefs;
import app.data.prefs.PrivacyChecker;
import app.shop.ShopHomeFragment;
import testutil.StubBackend;
import testutil.Wait;

/** A2: on the first run the main screen asks for the privacy consent once, and opens the shop after it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void consentIsAskedOnceAndOpensShop() {
        MainSession.freshInstall();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        Wait.until(() -> MainSession.consentDialog() != null);
        AlertDialog consent = MainSession.consentDialog();
        TextView message = consent.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("PRIVACY POLICY"));
        // Nothing opens behind the dialog until the user agrees.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tab_0"));

        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(MainSession.tab(main, 0) instanceof ShopHomeFragment);
        assertFalse(consent.isShowing());
        assertEquals(Boolean.FALSE, CommonPrefs.INSTANCE.read(PrivacyChecker.instance));
        first.pause().stop().destroy();

        // The next start goes straight to the shop.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainSession.tab(again, 0) instanceof ShopHomeFragment);
        assertNull(MainSession.consentDialog());
    }
}
