/*
 * Robolectric test of the notice lists opened from the message centre. It first signs in as a
 * second user and likes post-0003, so the post's like count goes from 1 to 2, then signs in as the
 * post's author. The first category must list exactly one seeded system notice. The second lists
 * the like: its first row names the liker, shows when the like happened and opens the liker's user
 * page from the avatar.
 */
package com.lanviza.global.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.lanviza.global.ui.user.activity.UserActivity;

import com.lanviza.global.ui.MainSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;

import adapter.BindingItem;
import app.binding.ProfileHeaderBinding3;
import testutil.StubBackend;
import testutil.Wait;
import app.ui.PlanetSession;

/** A15: a category opened from the message centre lists its notices; a like names who liked and opens their page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void systemAndLikeNoticesAreListed() throws Exception {
        // bobby likes alice's post on its page.
        MainSession.signIn("bob@example.com", "bob-pass");
        PlanetDetailsActivity post = PlanetSession.openPost("post-0003").get();
        Wait.until(() -> "1".contentEquals(post.getBinding().codeText.getText()));
        post.getBinding().ivGod.performClick();
        // Advancing the main looper clock by one second runs any work the like tap scheduled with
        // a delay, before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Wait.until(() -> "2".contentEquals(post.getBinding().codeText.getText()));

        MainSession.signIn("alice@example.com", "alice-pass");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        centre.getBinding().firstCategory.performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();

        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class, next).setup().get();

        Wait.until(() -> !list.getAdapter().items.isEmpty());
        // The wait only ensures the list is not empty, and exactly one item must then be there.
        assertEquals(1, list.getAdapter().items.size());
        assertEquals("Welcome", list.getAdapter().items.get(0).getTitle());
        assertEquals("Coupon code: SAVE10", list.getAdapter().items.get(0).getRemark());

        // The likes list names bobby with the time he liked, and his avatar opens his page.
        centre.getBinding().secondCategory.performClick();
        NotificationsActivity likes = Robolectric.buildActivity(NotificationsActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView rows = likes.getBinding().recyclerView;
        // A view holder exists for position 0 only once the first row has been laid out, so its
        // binding is filled before it is read.
        Wait.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        ProfileHeaderBinding3 row = (ProfileHeaderBinding3) ((BindingItem) rows.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("bobby", row.nameText.getText().toString());
        // The row's time is shown only to the minute, so the parsed value can trail the real like
        // time by up to 59 seconds. For example, a like at 10:15:59 shows as 10:15 and parses to
        // 10:15:00, which is well inside the 120000 ms (two minute) window.
        long shown = new SimpleDateFormat("yy-MM-dd HH:mm").parse(row.descriptionText.getText().toString()).getTime();
        assertTrue(Math.abs(System.currentTimeMillis() - shown) < 120_000);
        row.avatarImage.performClick();
        Intent page = shadowOf(likes).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("G1002", page.getStringExtra("KEY_PRODUCT"));
    }
}
