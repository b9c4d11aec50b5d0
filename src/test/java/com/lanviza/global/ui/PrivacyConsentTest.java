/*
 * Checks the first-run privacy consent. On a fresh install the main screen shows the consent
 * dialog and adds no shop tab until the user agrees. The test taps the PRIVACY POLICY span in the
 * dialog's message, resolves the resulting intent through the package manager to the web screen
 * and checks which URL that screen loads. It then agrees, checks the stored consent flag, destroys
 * the activity and starts a second main screen, which must open on the shop with no dialog.
 */
package com.lanviza.global.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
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
import app.web.PolicyLinks;
import com.lanviza.global.ui.web.WebActivity;
import testutil.StubBackend;
import testutil.Wait;

/** A2: on the first run the main screen asks for the privacy consent once, its links open their page, and it opens the shop after it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void consentIsAskedOnceAndOpensShop() {
        MainSession.freshInstall();
        // The main screen is built directly rather than through MainSession.start, so the dialog
        // can be inspected before anyone agrees.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        Wait.until(() -> MainSession.consentDialog() != null);
        AlertDialog consent = MainSession.consentDialog();
        TextView message = consent.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("PRIVACY POLICY"));
        // Nothing opens behind the dialog until the user agrees.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tab_0"));

        // Its PRIVACY POLICY link opens the policy in the app's web screen, as the system resolves it.
        shadowOf(main.getApplication()).checkActivities(true);
        // The message is a Spanned, and the link's ClickableSpan is looked up at the first
        // character of "PRIVACY POLICY".
        Spanned text = (Spanned) message.getText();
        int at = text.toString().indexOf("PRIVACY POLICY");
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(message);
        Intent link = shadowOf(main).getNextStartedActivity();
        // The intent the span starts is resolved through the package manager, and the test then
        // makes it explicit with the resolved class so that WebActivity can be built from it.
        ResolveInfo handler = main.getPackageManager().resolveActivity(link, 0);
        assertEquals(WebActivity.class.getName(), handler.activityInfo.name);
        link.setClassName(main, handler.activityInfo.name);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, link).setup().get();
        assertEquals(PolicyLinks.privacyUrl, shadowOf(web.viewBinding.webView).getLastLoadedUrl());

        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(MainSession.tab(main, 0) instanceof ShopHomeFragment);
        assertFalse(consent.isShowing());
        // After agreeing, the stored flag reads FALSE, the value under which the next start below
        // skips the dialog.
        assertEquals(Boolean.FALSE, CommonPrefs.INSTANCE.read(PrivacyChecker.instance));
        // The first activity is torn down fully, so the next build is a separate start that relies
        // only on the stored flag.
        first.pause().stop().destroy();

        // The next start goes straight to the shop.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainSession.tab(again, 0) instanceof ShopHomeFragment);
        assertNull(MainSession.consentDialog());
    }
}
