/*
 * One test opens a post as a visitor and checks its text, author, counts, image count, and first
 * comment with its reply. The same test then signs in, opens a second post whose single comment
 * has seven replies, and expands them in two steps: five, then the last two. A second test opens a
 * post the server does not have and expects a toast and the page finishing. Every read of views is
 * preceded by a wait, because the page, the comments and the nested replies each load
 * asynchronously.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import adapter.BindingItem;
import app.binding.ConstraintTextsBinding;
import app.binding.ProfileBinding3;
import app.binding.RefreshPageBinding;
import app.ui.PlanetSession;
import testutil.StubBackend;
import testutil.Wait;

/** C4: a visitor opens a post page and reads its content, its image and its comments with their replies, and loads more replies. */
@RunWith(RobolectricTestRunner.class)
public class PostPageTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void readsPostWithCommentsAndReplies() {
        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-0001");
        PlanetDetailsActivity page = screen.get();
        RefreshPageBinding b = page.getBinding();
        RecyclerView comments = b.recyclerView;
        // Both the comment row and the pager's adapter arrive asynchronously; reading either one
        // earlier would fail.
        Wait.until(() -> comments.getChildCount() == 1 && b.imagePager.getAdapter() != null);

        assertEquals("Got the golden one!", b.dateText.getText().toString());
        assertEquals(View.VISIBLE, b.dateText.getVisibility());
        assertEquals("bobby", b.statusText.getText().toString());
        // codeText holds the like count, the same view PostLikeTest watches change, and titleText
        // a second count.
        assertEquals("1", b.codeText.getText().toString());
        assertEquals("2", b.titleText.getText().toString());
        assertEquals(1, b.imagePager.getAdapter().getCount());

        // getChildViewHolder on the row view yields the BindingItem whose binding exposes the
        // row's fields.
        ProfileBinding3 row = (ProfileBinding3) ((BindingItem) comments.getChildViewHolder(comments.getChildAt(0))).getBinding();
        assertEquals("Lucky you!", row.levelView.getText().toString());
        RecyclerView replies = row.recyclerView;
        // Replies sit in a list nested inside the comment row and fill after the row itself.
        Wait.until(() -> replies.getChildCount() == 1);
        ConstraintTextsBinding reply = (ConstraintTextsBinding) ((BindingItem) replies.getChildViewHolder(replies.getChildAt(0))).getBinding();
        assertEquals("Thanks :)", reply.subtitleText.getText().toString());
        assertEquals("bobby", reply.quantityText.getText().toString());
        // The first page is torn down before signing in, so the second part starts on a fresh
        // page.
        screen.pause().stop().destroy();

        // Signed in, a reader opens a comment's 7 replies: 5 come with it, "more" brings the rest.
        PlanetSession.signIn("carol@example.com", "carol-pass");
        PlanetDetailsActivity shelf = PlanetSession.openPost("post-0002").get();
        RecyclerView thread = shelf.getBinding().recyclerView;
        Wait.until(() -> thread.getChildCount() == 1);
        ProfileBinding3 root = (ProfileBinding3) ((BindingItem) thread.getChildViewHolder(thread.getChildAt(0))).getBinding();
        // Before any reply is loaded, the row sums them up as "View other 7 replies".
        assertEquals("View other 7 replies", root.nameView.getText().toString());
        // Tapping the container loads the first batch, which holds five replies.
        root.container.performClick();
        RecyclerView all = root.recyclerView;
        Wait.until(() -> all.getChildCount() == 5);
        ConstraintTextsBinding fifth = (ConstraintTextsBinding) ((BindingItem) all.getChildViewHolder(all.getChildAt(4))).getBinding();
        // The "more" link shows on the fifth reply, the last of the batch. After the remaining two
        // load, it is gone on the seventh.
        assertEquals(View.VISIBLE, fifth.titleText.getVisibility());
        fifth.titleText.performClick();
        Wait.until(() -> all.getChildCount() == 7);
        ConstraintTextsBinding last = (ConstraintTextsBinding) ((BindingItem) all.getChildViewHolder(all.getChildAt(6))).getBinding();
        assertEquals("Reply 7", last.subtitleText.getText().toString());
        assertEquals(View.GONE, last.titleText.getVisibility());
    }

    /** A post the server no longer has: the page says so and closes. */
    @Test
    public void deletedPostSaysSoAndCloses() {
        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-gone");
        PlanetDetailsActivity page = screen.get();
        // The page finishes on its own once the server says the post is missing; the toast is
        // checked after that.
        Wait.until(page::isFinishing);
        assertEquals("Post has been deleted", ShadowToast.getTextOfLatestToast());
        screen.pause().stop().destroy();
    }
}
