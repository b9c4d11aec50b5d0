/*
 * Robolectric tests of commenting on a post page against the backend rule's server. Each test
 * opens a post through PlanetSession and drives the CommentDialog. The helper send fills the
 * dialog's text and taps titleText, row reads a comment row's binding, and commentsInStandIn
 * fetches post-0001's comments straight from the server so changes on screen can be matched
 * against stored data. The tests cover writing, replying and deleting as a signed-in user, the
 * sign-in prompt and the refusal of blank text, and the message and closing of the page when the
 * post is removed over HTTP while the page is open.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import adapter.BindingItem;
import app.binding.ConstraintTextsBinding;
import app.binding.ProfileBinding3;
import app.binding.RefreshPageBinding;
import app.ui.PlanetSession;
import app.ui.dialog2.CommentDialog;
import app.ui.dialog2.ConfirmDialog;
import com.lanviza.global.App;
import com.lanviza.global.ui.info.LoginActivity;
import testutil.StubBackend;
import testutil.Wait;

/** C5: on someone else's post the user writes a comment, replies to a comment, then deletes her comment. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void commentReplyAndDeleteOwnComment() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-0001");
        PlanetDetailsActivity page = screen.get();
        RefreshPageBinding b = page.getBinding();
        RecyclerView comments = b.recyclerView;
        // The seeded post starts with one top-level row while its comment count already reads 2,
        // so later counts are compared against those two values.
        Wait.until(() -> comments.getChildCount() == 1 && "2".contentEquals(b.titleText.getText()));

        // a new comment from the bar under the post
        b.layoutAddComment.performClick();
        send("Nice colours");
        Wait.until(() -> comments.getChildCount() == 2);
        // A new comment goes in at the top, at child index 0, and the count rises from 2 to 3.
        assertEquals("Nice colours", row(comments, 0).levelView.getText().toString());
        assertEquals("3", b.titleText.getText().toString());
        assertTrue(commentsInStandIn().contains("Nice colours"));

        // a reply to the older comment, from a tap on its row
        comments.getChildAt(1).performClick();
        send("Me too");
        RecyclerView replies = row(comments, 1).recyclerView;
        Wait.until(() -> replies.getChildCount() == 2);
        // The comment's reply list grows to two, with the new reply at index 1 after the existing
        // one.
        ConstraintTextsBinding reply = (ConstraintTextsBinding) ((BindingItem) replies.getChildViewHolder(replies.getChildAt(1))).getBinding();
        assertEquals("Me too", reply.subtitleText.getText().toString());
        assertTrue(commentsInStandIn().contains("Me too"));

        // the new comment is hers: a long press asks to delete it
        comments.getChildAt(0).performLongClick();
        // A long press on the user's own comment brings up this dialog, whose thirdText holds the
        // prompt and whose secondText confirms the delete.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this comment", confirm.getBinding().thirdText.getText().toString());
        confirm.getBinding().secondText.performClick();
        Wait.until(() -> comments.getChildCount() == 1);
        assertEquals("Lucky you!", row(comments, 0).levelView.getText().toString());
        assertFalse(commentsInStandIn().contains("Nice colours"));
        // The controller drives the page through pause, stop and destroy, so it is torn down
        // before the next test runs.
        screen.pause().stop().destroy();
    }

    /** Signed out, the comment bar asks for a sign-in; signed in, a blank comment keeps the box open and sends nothing. */
    @Test
    public void commentNeedsSignInAndText() {
        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-0001");
        PlanetDetailsActivity page = screen.get();
        RefreshPageBinding b = page.getBinding();
        Wait.until(() -> b.recyclerView.getChildCount() == 1);
        b.layoutAddComment.performClick();
        // When signed out, the tap starts the sign-in screen and no comment dialog is shown.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommentDialog);

        PlanetSession.signIn("alice@example.com", "alice-pass");
        b.layoutAddComment.performClick();
        String before = commentsInStandIn();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        // Text made only of spaces counts as blank. The send tap leaves the dialog open, and the
        // count, the row count and the server data all stay as they were.
        dialog.getBinding().editText.setText("   ");
        dialog.getBinding().titleText.performClick();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertEquals("2", b.titleText.getText().toString());
        assertEquals(1, b.recyclerView.getChildCount());
        assertEquals(before, commentsInStandIn());
        screen.pause().stop().destroy();
    }

    /** A post deleted elsewhere while its page is open: the comment is refused with the app's message and the page closes. */
    @Test
    public void commentOnPostDeletedMeanwhile() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        PlanetDetailsActivity page = PlanetSession.openPost("post-0003").get();
        Wait.until(() -> page.getBinding().toolbar.getMenuLayout().getChildCount() > 0);
        // The post is removed straight through the server's delete endpoint with the signed-in
        // user's bearer token, so the open page does not learn of it until it next calls the
        // server.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl()
                + "/cloud/social/v1/social/posts/delete-user-post/post-0003").openConnection();
        c.setRequestMethod("DELETE");
        c.setRequestProperty("Authorization", "Bearer " + App.getInstance().getUser().getToken());
        // A Scanner with the \A delimiter reads the whole body as one token, and the delete must
        // answer with the exact fragment "code":"1".
        assertTrue(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"code\":\"1\""));

        page.getBinding().layoutAddComment.performClick();
        send("Still here?");
        // Commenting on the deleted post must close the page and leave a toast with the app's
        // message.
        Wait.until(page::isFinishing);
        assertEquals("Post has been deleted", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Expects the latest dialog to be a CommentDialog that is showing, sends the text through
     * titleText and requires the dialog to close, so a send that is refused fails here.
     */
    private static void send(String text) {
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().editText.setText(text);
        dialog.getBinding().titleText.performClick();
        assertFalse(dialog.isShowing());
    }

    private static ProfileBinding3 row(RecyclerView list, int index) {
        return (ProfileBinding3) ((BindingItem) list.getChildViewHolder(list.getChildAt(index))).getBinding();
    }

    /**
     * Makes an unauthenticated GET of post-0001's comment list. An empty body yields "", and an
     * IOException becomes an AssertionError so the test fails at the call.
     */
    private String commentsInStandIn() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl()
                    + "/cloud/social/v2/social/user-comments/resource-comments?replyLimit=5&pageLimit=20"
                    + "&pageSize=1&commentResourceID=post-0001&commentResourceType=post").openConnection();
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
