/*
 * Drives a post's share sheet under Robolectric against the stub backend. Each test signs in,
 * opens the post page, waits until the toolbar menu has built its items, and then picks share
 * entries through open. Copy Link is checked first because the link it puts on the clipboard is
 * the expected text for the Messages and More intents. The Facebook test first installs an enabled
 * package under the Facebook app's name, grants INTERNET and creates the SDK's init provider, and
 * only then opens the page. It then reads the link out of the intent the SDK starts. Each test
 * ends by running its activity through pause, stop and destroy.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.PlanetSession;
import app.ui.dialog2.ReportShareDialog;
import testutil.StubBackend;
import testutil.Wait;

/** C7: a reader shares a post from its page's sheet: Copy Link, Messages, More and Facebook. */
@RunWith(RobolectricTestRunner.class)
public class SharePostTest {
    /**
     * Sets up the stub backend around each test method.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void shareSheetEntries() {
        PlanetSession.signIn("carol@example.com", "carol-pass");
        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-0001");
        PlanetDetailsActivity page = screen.get();
        // The share sheet opens from the toolbar's first menu child, so a click before the menu is
        // built would find no child to press.
        Wait.until(() -> page.getBinding().toolbar.getMenuLayout().getChildCount() > 0);

        open(page, "Copy Link");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item holds the copied link, and it is kept as the expected text for the
        // later entries.
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the suffix is checked, so the assertion does not depend on the base URL; on failure
        // the message shows the actual link.
        assertTrue(link, link.endsWith("/comment/post-0001"));
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());

        open(page, "Messages");
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity returns the oldest one not yet read. Each entry's intent is
        // therefore read right after its click.
        Intent sms = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The smsto: URI carries no number, and the link travels in sms_body.
        assertEquals("smsto:", sms.getData().toString());
        assertEquals(link, sms.getStringExtra("sms_body"));

        open(page, "More");
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the link sits in that
        // inner intent's EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
        // Runs the rest of the lifecycle so the activity does not outlive the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void facebookEntry() {
        // Registers an enabled package with the shadow package manager under the Facebook app's
        // package name, so the app finds it installed.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        facebook.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        // The platform grants the manifest's INTERNET permission at install and creates the SDK's
        // start-up provider as the app starts; Robolectric does neither.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Creates the SDK's init provider under the app's authority before any Facebook code runs
        // in the activity.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.lanviza.global.FacebookInitProvider");
        PlanetSession.signIn("carol@example.com", "carol-pass");
        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-0001");
        PlanetDetailsActivity page = screen.get();
        Wait.until(() -> page.getBinding().toolbar.getMenuLayout().getChildCount() > 0);

        open(page, "Facebook");
        // Without the app's native share protocol the SDK opens its own web share dialog.
        Intent share = shadowOf(page).getNextStartedActivity();
        // The started intent targets the SDK's own FacebookActivity rather than another app.
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
        // The share parameters sit in nested bundles: METHOD_ARGS holds params, and params holds
        // the post's link.
        Bundle args = share.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
        String link = args.getBundle("params").getString("link");
        assertTrue(link, link.endsWith("/comment/post-0001"));
        screen.pause().stop().destroy();
    }

    /**
     * Opens the share sheet from the toolbar's first menu child and clicks the entry with the
     * given label through DeletePostTest's helper. It then waits until the sheet is dismissed, so
     * the entry's action has run before the caller reads its result.
     */
    private static void open(PlanetDetailsActivity page, String entry) {
        page.getBinding().toolbar.getMenuLayout().getChildAt(0).performClick();
        // The sheet is taken as the latest dialog shown; the cast fails if the click showed some
        // other kind of dialog.
        ReportShareDialog sheet = (ReportShareDialog) ShadowDialog.getLatestDialog();
        DeletePostTest.clickEntry(sheet.getBinding().recyclerView, entry);
        Wait.until(() -> !sheet.isShowing());
    }
}
