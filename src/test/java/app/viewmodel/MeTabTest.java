/*
 * Signs in as alice, starts the main screen, accepts the terms dialog when one appears and selects
 * the Me tab. After the header shows the user name, it taps each entry in turn and checks the
 * screen that entry starts. The last entry, account, starts a chooser around a mailto send intent.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.info.SettingActivity;
import com.lanviza.global.ui.msg.MessageActivity;
import com.lanviza.global.ui.shop.OrderListActivity;
import com.lanviza.global.ui.user.activity.UserActivity;
import com.lanviza.global.ui.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.StubBackend;
import testutil.Wait;

/** A10: the Me tab shows the signed-in user and each of its entries opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void profileHeaderAndEntries() {
        // Sign-in comes first and waits for App to report a logged-in user, so the Me tab is
        // opened signed in.
        app.ui.PlanetSession.signIn("alice@example.com", "alice-pass");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends on whichever appears first, a dialog or the first tab's fragment; the
        // dialog is accepted only when it is an AlertDialog.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                || main.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Wait.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
        main.mBinding.bottomMenu.getTabAt(MainActivity.PageTab.ME.getCode()).select();
        Wait.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_4") != null
                && main.getSupportFragmentManager().findFragmentByTag("tab_4").getView() != null);
        ProfileFragment me = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("tab_4");

        // The name arrives after the view exists, so the test waits for it; contentEquals compares
        // the TextView's CharSequence by content.
        Wait.until(() -> "alice".contentEquals(me.mBinding.nameView.getText()));

        // Each tap is checked before the next one, since next consumes one recorded intent per
        // call and must see them in the order they were started.
        me.mBinding.notifyItem.performClick();
        assertEquals(OrderListActivity.class.getName(), next(main).getComponent().getClassName());
        me.mBinding.logoutItem.performClick();
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
        me.mBinding.rootLayout.performClick();
        Intent own = next(main);
        assertEquals(UserActivity.class.getName(), own.getComponent().getClassName());
        me.mBinding.privacyItem.performClick();
        Intent privacy = next(main);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        me.mBinding.toolbar.getMenuLayout().getChildAt(0).performClick();
        assertEquals(MessageActivity.class.getName(), next(main).getComponent().getClassName());
        me.mBinding.accountItem.performClick();
        Intent mail = next(main);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The chooser carries the wrapped intent under EXTRA_INTENT; only its action and its
        // mailto scheme are checked, not the address.
        Intent target = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, target.getAction());
        assertTrue(target.getData().toString().startsWith("mailto:"));
    }

    /**
     * Takes and removes the next started intent, failing with "nothing started" when the tap
     * started no activity.
     */
    private static Intent next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return intent;
    }
}
