package com.lanviza.global.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.StubBackend;
import testutil.Wait;

/** A15: a category opened from the message centre lists its notices. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void systemNoticesAreListed() {
        MessageCentreTest.signIn("alice@example.com", "alice-pass");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        centre.getBinding().firstCategory.performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();

        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class, next).setup().get();

        Wait.until(() -> !list.getAdapter().items.isEmpty());
        assertEquals(1, list.getAdapter().items.size());
        assertEquals("Welcome", list.getAdapter().items.get(0).getTitle());
        assertEquals("Coupon code: SAVE10", list.getAdapter().items.get(0).getRemark());
    }
}
