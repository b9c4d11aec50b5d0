/*
 * Robolectric test of an author deleting their own post from its page. It opens the toolbar's
 * first menu entry, picks the Delete row in the sheet that appears and confirms the warning
 * dialog. It then requires the page to finish and the server's public post endpoint to report the
 * post as deleted. clickEntry finds a sheet row by its text, and statusOf reads any response body,
 * including error replies.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import app.binding.ImageTextBaseBinding;
import app.ui.PlanetSession;
import app.ui.dialog2.ReportShareDialog;
import app.ui.dialog2.TextInputDialog;
import adapter.BindingItem;
import testutil.StubBackend;
import testutil.Wait;

/** C9: the author deletes her own post from its page; the page closes and the post is gone. */
@RunWith(RobolectricTestRunner.class)
public class DeletePostTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void authorDeletesOwnPost() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        PlanetDetailsActivity page = PlanetSession.openPost("post-0003").get();
        // The menu has entries only once the post has loaded, so its first child is clicked only
        // after that.
        Wait.until(() -> page.getBinding().toolbar.getMenuLayout().getChildCount() > 0);

        page.getBinding().toolbar.getMenuLayout().getChildAt(0).performClick();
        ReportShareDialog more = (ReportShareDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = more.getBinding().recyclerView;
        clickEntry(items, "Delete");

        TextInputDialog confirm = (TextInputDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this post? After deleting, the comments and replies under this post cannot be restored.", confirm.getBinding().thirdText.getText().toString());
        confirm.getBinding().secondText.performClick();

        Wait.until(page::isFinishing);
        assertTrue(statusOf("/cloud/social/v2/social/posts/postInfo-no-auth/post-0003").contains("Post has been deleted"));
    }

    static void clickEntry(RecyclerView items, String title) {
        // Waits until every adapter item has a child view, so the scan below sees every row and
        // cannot miss one that is not yet laid out. The first row whose text matches is clicked,
        // and if none matches the method fails with an AssertionError.
        Wait.until(() -> items.getAdapter() != null && items.getChildCount() == items.getAdapter().getItemCount());
        for (int i = 0; i < items.getChildCount(); i++) {
            ImageTextBaseBinding row = (ImageTextBaseBinding) ((BindingItem) items.getChildViewHolder(items.getChildAt(i))).getBinding();
            if (title.contentEquals(row.textView.getText())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    private String statusOf(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + path).openConnection();
        // HttpURLConnection throws from getInputStream for error codes, so statuses of 400 and
        // above are read from the error stream instead, which lets the deleted post's error reply
        // be checked as text.
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
