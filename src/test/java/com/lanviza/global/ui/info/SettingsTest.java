/*
 * Robolectric tests of the settings screen. The main test signs in and works through the screen in
 * order. It flips the push switch and waits for the view model's flag to become the opposite of
 * what it first read, then confirms cache clearing and opens the privacy page and the store
 * listing. Last it signs out, which must end the activity, clear the session and start the main
 * screen on its shop tab. Each confirmation is answered through the latest dialog's thirdText. The
 * second test builds a ConfirmDialog with recording actions and checks which of them run when its
 * secondText is tapped.
 */
package com.lanviza.global.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanviza.global.App;
import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.web.WebActivity;
import com.suke.widget.SwitchButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui2.StaticPageUrls;
import dialog.ConfirmDialog;
import testutil.StubBackend;
import testutil.Wait;

/** A12: the settings screen's push switch, clear cache, legal page, rate app and sign out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void settingsEntries() {
        app.ui.PlanetSession.signIn("alice@example.com", "alice-pass");

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // push switch: the stored opt-in is read, then flipped on the server
        Wait.until(() -> activity.getViewModel().getFlagLiveData().getValue() != null);
        // The starting flag is read only after it has loaded, because the check below expects its
        // negation rather than a fixed value.
        boolean before = (Boolean) activity.getViewModel().getFlagLiveData().getValue();
        SwitchButton push = switchOf(activity.getBinding().itemNotification);
        assertTrue("the push switch is not shown", push.isShown());
        push.toggle(false);
        Wait.until(() -> Boolean.valueOf(!before).equals(activity.getViewModel().getFlagLiveData().getValue()));

        // clear cache, after confirming
        activity.getBinding().itemPassword.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.thirdText.performClick();
        // The item named itemPassword opens the clear-cache confirmation, and the toast text is
        // the only evidence the test takes that clearing ran.
        Wait.until(() -> "The cache has been cleared".equals(ShadowToast.getTextOfLatestToast()));

        // legal page
        activity.getBinding().itemPrivacy.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(StaticPageUrls.privacyUrl, web.getStringExtra("url"));

        // rate app
        activity.getBinding().itemContact.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The view intent's URI must end with a details?id= query naming the running app's
        // package, so the app's own package name decides the end of the link.
        assertTrue(store.getData().toString().endsWith("details?id=" + activity.getPackageName()));

        // sign out, after confirming
        activity.getBinding().logoutButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.thirdText.performClick();
        Wait.until(activity::isFinishing);
        assertFalse(App.getInstance().isLoggedIn());
        // Sign-out starts the main screen and asks for the shop tab through the serializable tab
        // extra.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.PageTab.SHOP, main.getSerializableExtra("tab"));
    }

    /** A confirm dialog given its own left and dismiss actions runs them, not empty ones. */
    @Test
    public void confirmDialogRunsGivenLeftAndDismissActions() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        ConfirmDialog dialog = new ConfirmDialog(activity, null, "Cancel", "OK", "Sure?",
                () -> ran.add("left"), () -> ran.add("right"), () -> ran.add("dismiss"), 0);
        dialog.show();
        dialog.binding.secondText.performClick();
        // Tapping secondText runs the left action and dismissing the dialog then runs the dismiss
        // action, so the list holds exactly those two in that order and never the right action.
        assertEquals(Arrays.asList("left", "dismiss"), ran);
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * SwitchButton found, or null when the subtree has none.
     */
    private static SwitchButton switchOf(View view) {
        if (view instanceof SwitchButton) {
            return (SwitchButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwitchButton found = switchOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
