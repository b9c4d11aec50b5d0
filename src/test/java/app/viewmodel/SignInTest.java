/*
 * Checks the SIGN IN tab of the login screen. One test signs in with a valid e-mail and password
 * and waits for the screen to close with the user set. The other test checks that the field errors
 * for a malformed e-mail and a blank password appear together. It also checks that a wrong
 * password puts the server's error on the password field, leaves the screen open and stores no
 * user.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanviza.global.App;
import com.lanviza.global.ui.info.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.prefs.UserPrefs;
import app.data.prefs.UserReader;
import testutil.StubBackend;
import testutil.Wait;

/** A7: signing in with e-mail and password stores the account and closes the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void signInWithEmailAndPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The SIGN IN fragment is tagged "tab_0" and is looked up straight after setup with no
        // wait, unlike the register tab.
        CardSheetFragment tab = (CardSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("tab_0");

        // The e-mail is typed into nameEdit and the password into phoneEdit; those are the binding
        // fields this tab uses for the two values.
        tab.mBinding.nameEdit.setText("alice@example.com");
        tab.mBinding.phoneEdit.setText("alice-pass");
        tab.mBinding.submitButton.performClick();

        // The screen finishing marks a successful sign-in, and the app user is checked only after
        // it.
        Wait.until(activity::isFinishing);
        assertTrue(App.getInstance().isLoggedIn());
        assertEquals("alice@example.com", App.getInstance().getUser().getEmail());
    }

    /** A malformed e-mail and a blank password are refused on their fields; a wrong password shows the credentials error and signs nobody in. */
    @Test
    public void badInputAndWrongPasswordSignNobodyIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CardSheetFragment tab = (CardSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("tab_0");

        // The password field is left empty, so a single click raises both field errors at once.
        tab.mBinding.nameEdit.setText("alice");
        tab.mBinding.submitButton.performClick();
        assertEquals("Please enter an email address.", String.valueOf(tab.mBinding.nameLayout.getError()));
        assertEquals("Please enter your password.", String.valueOf(tab.mBinding.phoneLayout.getError()));

        tab.mBinding.nameEdit.setText("alice@example.com");
        tab.mBinding.phoneEdit.setText("wrong-pass");
        tab.mBinding.submitButton.performClick();
        // Once the e-mail is valid, resubmitting clears the error on its field before the server
        // answers.
        assertNull(tab.mBinding.nameLayout.getError());
        // The wrong-password error arrives asynchronously and lands on the password field's
        // layout, not in a toast as on the register tab.
        Wait.until(() -> "Incorrect email or password.".equals(String.valueOf(tab.mBinding.phoneLayout.getError())));
        assertFalse(activity.isFinishing());
        assertFalse(App.getInstance().isLoggedIn());
        // Nothing is persisted: the stored user reads as null after the refusal.
        assertNull(UserPrefs.INSTANCE.read(UserReader.INSTANCE));
    }
}
