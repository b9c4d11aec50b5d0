/*
 * Robolectric test of the message centre's unread badges for each category, run against the
 * backend rule's server. After sign-in it waits for the system category badge to show 1 while the
 * likes badge stays hidden, and lets the skeleton placeholder clear. It then taps the first
 * category and checks that its badge hides at once and that the notifications list is started for
 * the NOTIFICATIONS tab.
 */
package com.lanviza.global.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.lanviza.global.ui.MainSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feed.NoticeTab;
import testutil.StubBackend;
import testutil.Wait;

/** A14: the message centre shows the unread count of each category and opens a category's list. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void unreadCountsAndOpenCategory() {
        MainSession.signIn("alice@example.com", "alice-pass");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();

        Wait.until(() -> "1".contentEquals(activity.getBinding().tvDesNum.getText()));
        assertEquals(View.VISIBLE, activity.getBinding().tvDesNum.getVisibility());
        assertEquals(View.GONE, activity.getBinding().tvLikesNum.getVisibility());
        Wait.until(() -> activity.getBinding().skeletonView.getVisibility() == View.GONE);

        activity.getBinding().firstCategory.performClick();
        // This is checked straight after the click, with no wait, so the badge must be hidden by
        // the tap itself.
        assertEquals(View.GONE, activity.getBinding().tvDesNum.getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NoticeTab.NOTIFICATIONS, next.getSerializableExtra("NotificationsActivity"));
    }
}
