/*
 * Signs in, opens a post page, and takes its follow button through a follow and then a confirmed
 * unfollow. After each step it checks both the button label and the follow list that the server
 * returns. followingOf reads that list over HTTP, so the assertions cover what was stored, not
 * only what the screen shows. The steps depend on order: the follow state has to load before the
 * first tap, and the main looper has to be advanced before the second tap is accepted.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import app.ui.PlanetSession;
import dialog.ConfirmDialog;
import testutil.StubBackend;
import testutil.Wait;

/** C6: a reader follows the author of a post from its page, then unfollows her after confirming. */
@RunWith(RobolectricTestRunner.class)
public class FollowAuthorTest {
    /**
     * The rule supplies the server that followingOf reaches through backend.server.baseUrl().
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void followThenUnfollowAuthor() throws Exception {
        PlanetSession.signIn("carol@example.com", "carol-pass");
        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-0001");
        PlanetDetailsActivity page = screen.get();
        TextView button = page.getBinding().tvLink;
        // The button reads "+Follow" from the start; the author's follow state comes after.
        Wait.until(() -> page.getViewModel().getFollowLiveData().getValue() != null);
        assertEquals("+Follow", button.getText().toString());

        // The first tap follows straight away, with no dialog. The label changes asynchronously,
        // so the test waits for "Following" instead of asserting at once.
        button.performClick();
        Wait.until(() -> "Following".contentEquals(button.getText()));
        // Matching the quoted id, with its surrounding quotes, keeps a longer id that merely
        // contains these characters from passing the check.
        assertTrue(followingOf("G1003").contains("\"G1002\""));

        // The button takes one tap per half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapped while the author is followed, the button opens a confirmation dialog instead of
        // unfollowing at once.
        button.performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("Unfollow bobby", confirm.binding.firstText.getText().toString());
        // thirdText is the dialog's confirming choice; only after it does the label go back to
        // "+Follow".
        confirm.binding.thirdText.performClick();
        Wait.until(() -> "+Follow".contentEquals(button.getText()));
        assertFalse(followingOf("G1003").contains("\"G1002\""));
        // Runs the activity through the rest of its lifecycle so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    /** Whom a user follows, as the stand-in lists it to anyone. */
    private String followingOf(String gid) throws Exception {
        // Posts a JSON body holding the gid, type "follow" and pageSize 1, then returns the whole
        // response body as one string for substring checks.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl()
                + "/cloud/social/v2/social/user-follows/follow-list").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"gid\":\"" + gid + "\",\"type\":\"follow\",\"pageSize\":1}").getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter makes the Scanner return the entire stream as a single token. An
        // empty body gives "" because hasNext is false.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
