/*
 * Robolectric tests of the password reset flow against the backend rule's server. The first test
 * follows the link on the sign-in tab to the reset screen, submits a known e-mail and reads the
 * confirmation page's subtitle. The second submits an empty field and then an unknown e-mail, and
 * checks that neither one reaches the confirmation page.
 */
package com.lanviza.global.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel.CardSheetFragment;
import testutil.StubBackend;
import testutil.Wait;

/** A9: "Forgot password?" on the sign-in tab leads to the reset form, which sends the reset link. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void resetLinkIsSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The sign-in tab is the fragment registered under the tag tab_0, and its errorText view
        // carries the reset link.
        CardSheetFragment signIn = (CardSheetFragment) login.getSupportFragmentManager().findFragmentByTag("tab_0");
        assertEquals("Forgot password?", signIn.mBinding.errorText.getText().toString());
        signIn.mBinding.errorText.performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(ResetPwdActivity.class.getName(), open.getComponent().getClassName());

        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, open).setup().get();
        reset.getBinding().inputField.setText("alice@example.com");
        reset.getBinding().submitButton.performClick();
        // actionBinding stays null until the confirmation page is shown, so once it becomes
        // non-null the send has succeeded.
        Wait.until(() -> reset.actionBinding != null);
        String tip = reset.actionBinding.subtitleText.getText().toString();
        assertTrue(tip, tip.startsWith("A link to reset your password has been sent to"));
        assertTrue(tip, tip.endsWith("alice@example.com"));
    }

    /** An empty field sends nothing; an e-mail without an account shows the server's error on the field and no sent-link page. */
    @Test
    public void emptyOrUnknownEmailSendsNoLink() {
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        reset.getBinding().submitButton.performClick();
        // Idling the main looper runs any work the click posted, so the two null checks below see
        // the settled state rather than a pending one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(reset.getBinding().inputField.getError());
        assertNull(reset.actionBinding);

        reset.getBinding().inputField.setText("nobody@example.com");
        reset.getBinding().submitButton.performClick();
        Wait.until(() -> reset.getBinding().inputField.getError() != null);
        // The message comes from the server's reply for an address that has no account, and it is
        // placed on the input field itself.
        assertEquals("Could not find customer", reset.getBinding().inputField.getError().toString());
        assertNull(reset.actionBinding);
    }
}
