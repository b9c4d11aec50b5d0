/*
 * Checks account creation on the login screen's register tab and its refusals. The first test
 * starts the main screen on a fresh install and waits until the app settings are stored. It then
 * taps Me while logged out, which opens the login screen, and moves to that screen's second tab.
 * There it waits for the promo banner text, registers a new e-mail and password, and checks that
 * the account is held both in memory and in the user prefs. Finally it signs in again with the
 * same pair. The second test opens the login screen on its own and checks the local e-mail check
 * and the server's refusal of an e-mail already taken.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanviza.global.App;
import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.MainSession;
import com.lanviza.global.ui.info.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.data.prefs.CommonPrefs;
import app.data.prefs.RegisterBroadcastIdReader;
import app.data.prefs.UserPrefs;
import app.data.prefs.UserReader;
import testutil.StubBackend;
import testutil.Wait;

/** A8: the REGISTER tab shows the register promo banner of the app settings and makes a new account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void registerWithPromoBanner() {
        // The prefs stores and the signed-in user outlive a single test in this JVM, so they are
        // reset first; a user left over from another test would let Me open directly instead of
        // starting the login screen.
        MainSession.freshInstall();
        ActivityController<MainActivity> controller = MainSession.start(new Intent());
        MainActivity main = controller.get();
        // The start stores the app settings, which name the register banner group.
        Wait.until(() -> CommonPrefs.INSTANCE.read(RegisterBroadcastIdReader.INSTANCE) != null);

        // Earlier starts are dropped so that the next started activity read below is the one
        // caused by selecting the tab.
        shadowOf(main).clearNextStartedActivities();
        main.mBinding.bottomMenu.getTabAt(MainActivity.PageTab.ME.getCode()).select();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertNotNull(toLogin);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The main screen is paused while the login screen covers it; the resume further down is
        // what lets it react to the new login.
        controller.pause();

        // The login screen is built from the exact intent the main screen sent, so it gets
        // whatever extras the main screen put on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // Tab index 1 is the register tab, and its fragment is added under the tag "tab_1".
        login.binding.tabLayout.getTabAt(1).select();
        // Both the fragment and its view are awaited, because the binding fields used next need
        // the view to exist.
        Wait.until(() -> login.getSupportFragmentManager().findFragmentByTag("tab_1") != null
                && login.getSupportFragmentManager().findFragmentByTag("tab_1").getView() != null);
        BannerFragment register = (BannerFragment) login.getSupportFragmentManager().findFragmentByTag("tab_1");
        // The banner button only becomes visible once the banner text has arrived, so the text is
        // compared after this wait.
        Wait.until(() -> register.binding.tvButton.getVisibility() == View.VISIBLE);
        assertEquals("10% off your first order", register.binding.tvButton.getText().toString());

        register.binding.emailInput.setText("dave@example.com");
        register.binding.passwordInput.setText("dave-pass");
        register.binding.submitButton.performClick();
        // The login screen finishing is the signal that registration succeeded; the checks below
        // then confirm the user in the app and in the persisted prefs.
        Wait.until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(App.getInstance().isLoggedIn());
        assertEquals("dave@example.com", App.getInstance().getUser().getEmail());
        assertEquals("dave@example.com", UserPrefs.INSTANCE.read(UserReader.INSTANCE).getEmail());

        // Back on the main screen the Me tab opens.
        controller.resume();
        // Position 4 is the Me tab; after resuming, it now opens on the main screen instead of
        // sending the user to log in.
        assertTrue(MainSession.tab(main, 4) instanceof ProfileFragment);

        // The new account now signs in.
        App.getInstance().setUser(null);
        // The test clears the in-memory user and signs in through the SIGN IN tab, which proves
        // the server kept the password given at registration.
        MainSession.signIn("dave@example.com", "dave-pass");
        assertEquals("dave@example.com", App.getInstance().getUser().getEmail());
    }

    /**
     * A malformed e-mail is refused on its field before any request; registering a taken e-mail
     * with another password shows the server's error and signs nobody in.
     */
    @Test
    public void badEmailAndTakenAccountAreRefused() {
        // No intent is given here, so the login screen runs without a main screen behind it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.tabLayout.getTabAt(1).select();
        Wait.until(() -> login.getSupportFragmentManager().findFragmentByTag("tab_1") != null
                && login.getSupportFragmentManager().findFragmentByTag("tab_1").getView() != null);
        BannerFragment register = (BannerFragment) login.getSupportFragmentManager().findFragmentByTag("tab_1");

        // The address "dave@example" has no dot after the @, and the field error is read right
        // after the click with no wait.
        register.binding.emailInput.setText("dave@example");
        register.binding.passwordInput.setText("dave-pass");
        register.binding.submitButton.performClick();
        // The error is read through String.valueOf because getError returns a CharSequence, which
        // may be null.
        assertEquals("Please enter an email address.", String.valueOf(register.binding.emailLayout.getError()));

        // Earlier toasts are cleared so that a stale one cannot satisfy the wait below.
        ShadowToast.reset();
        register.binding.emailInput.setText("alice@example.com");
        register.binding.passwordInput.setText("other-pass");
        register.binding.submitButton.performClick();
        // The refusal arrives after the request completes, as a toast rather than a field error,
        // so the test waits for it.
        Wait.until(() -> "Incorrect email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(App.getInstance().isLoggedIn());
        // A refused registration persists nothing: the stored user reads as null.
        assertEquals(null, UserPrefs.INSTANCE.read(UserReader.INSTANCE));
    }
}
