/*
 * Checks the following and followers lists reached from the signed-in user's own page (G1001)
 * against StubBackend. Tapping each count starts FollowOrFollowersActivity, whose single row is
 * unfollowed after a confirm, or followed back at once. Each change is checked twice: on the row's
 * label and on the server's follow list, which followListOf reads over HTTP without the app. open
 * and row wait for the adapter and view holders because data arrives from other threads.
 */
package com.lanviza.global.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.MainSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import adapter.BindingItem;
import app.binding.ProfileHeaderBinding2;
import app.ui.PlanetSession;
import dialog.ConfirmDialog;
import testutil.StubBackend;
import testutil.Wait;

/** C16: the lists of whom the user follows and who follows her, opened by tapping the counts on her own page. */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void followingAndFollowersOfOwnPage() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        MainSession.backToMain();
        UserActivity page = Robolectric.buildActivity(UserActivity.class, new Intent().putExtra("KEY_PRODUCT", "G1001")).setup().get();
        Wait.until(() -> page.getViewModel().getUser().getValue() != null);
        // The binding's bioText shows the following count and its postsText the followers count.
        FollowOrFollowersActivity following = open(page, page.getBinding().bioText);
        // The server's data is expected to give G1001 exactly one followed user, so one row.
        assertEquals(1, following.adapter.getItemCount());
        ProfileHeaderBinding2 bob = row(following, 0);
        assertEquals("bobby", bob.nameView.getText().toString());
        assertEquals("Following", bob.subtitleView.getText().toString());

        // Unfollowing asks first; once confirmed, the stand-in drops the follow and the row offers "+Follow".
        bob.subtitleView.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.thirdText.performClick();
        // row is looked up again inside the wait, so a rebound or replaced view holder is still
        // seen rather than the stale bob binding.
        Wait.until(() -> "+Follow".contentEquals(row(following, 0).subtitleView.getText()));
        // The unfollow must also have reached the server: G1001's follow list no longer contains
        // G1002.
        assertFalse(followListOf("G1001", "follow").contains("G1002"));

        // postsText opens the followers list through the same helper.
        FollowOrFollowersActivity followers = open(page, page.getBinding().postsText);
        assertEquals(1, followers.adapter.getItemCount());
        ProfileHeaderBinding2 carol = row(followers, 0);
        assertEquals("carol", carol.nameView.getText().toString());
        assertEquals("+Follow", carol.subtitleView.getText().toString());

        // Following back acts at once.
        carol.subtitleView.performClick();
        Wait.until(() -> "Following".contentEquals(row(followers, 0).subtitleView.getText()));
        assertTrue(followListOf("G1001", "follow").contains("G1003"));
    }

    /**
     * Clicks the count, takes the intent the page queued and builds the list screen from it. It
     * returns only after the adapter has at least one item, so callers can read getItemCount at
     * once.
     */
    private static FollowOrFollowersActivity open(UserActivity page, TextView count) {
        count.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("tapping the count opens nothing", next);
        FollowOrFollowersActivity list = Robolectric.buildActivity(FollowOrFollowersActivity.class, next).setup().get();
        Wait.until(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        return list;
    }

    /**
     * findViewHolderForAdapterPosition stays null until the row is laid out, hence the wait before
     * the data binding is taken from the BindingItem holder.
     */
    private static ProfileHeaderBinding2 row(FollowOrFollowersActivity list, int position) {
        RecyclerView rv = list.getBinding().recyclerView;
        Wait.until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return (ProfileHeaderBinding2) ((BindingItem) rv.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** The stand-in's follow list of a user, asked without a token. */
    private String followListOf(String gid, String type) throws Exception {
        // The response body is returned raw, and callers only use contains, so a gid anywhere in
        // it counts.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl()
                + "/cloud/social/v2/social/user-follows/follow-list").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"gid\":\"" + gid + "\",\"type\":\"" + type + "\",\"pageSize\":1}").getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
