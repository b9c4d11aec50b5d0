/*
 * Robolectric test of the unread hint, from app start through to reading. After a fresh install
 * and sign-in it starts the main screen and waits for the dot on the shop tab's message icon. It
 * follows that icon to the message centre and checks that its badge shows 1. It then taps the
 * toolbar's first menu entry and waits for the badge to go. Finally it builds a second message
 * centre from the same intent to check that the server now reports zero unread system notices.
 */
package com.lanviza.global.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.MainSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.message.MessageViewModel;
import app.shop.ShopHomeFragment;
import me.telvevo.view.DotLayout;
import testutil.StubBackend;
import testutil.Wait;

/** A6: a signed-in start shows the unread hint, the message centre counts it, and reading clears it. */
@RunWith(RobolectricTestRunner.class)
public class UnreadHintsTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void unreadHintShownAtStartAndClearedWhenRead() {
        MainSession.freshInstall();
        MainSession.signIn("alice@example.com", "alice-pass");
        MainActivity main = MainSession.start(new Intent()).get();
        ShopHomeFragment shop = (ShopHomeFragment) MainSession.tab(main, 0);
        // The message icon is the second child of the shop toolbar's menu layout, and the test
        // depends on that position.
        DotLayout messageIcon = (DotLayout) shop.mBinding.toolbar.getMenuLayout().getChildAt(1);
        // Alice has one unread system notice in the seed.
        Wait.until(() -> messageIcon.showDot);

        // Clearing the intents started so far means the next one read is the icon's own launch,
        // not one queued during start-up.
        shadowOf(main).clearNextStartedActivities();
        messageIcon.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        Wait.until(() -> messages.getBinding().tvDesNum.getVisibility() == View.VISIBLE
                && "1".contentEquals(messages.getBinding().tvDesNum.getText()));
        assertEquals(View.GONE, messages.getBinding().tvLikesNum.getVisibility());

        // "Mark all read" in the toolbar.
        messages.getBinding().titleToolbar.getMenuLayout().getChildAt(0).performClick();
        Wait.until(() -> messages.getBinding().tvDesNum.getVisibility() == View.GONE);

        // The backend keeps it read: a fresh message centre loads no unread count.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        // The view model is taken from the activity's viewModel holder and cast, so the loaded
        // hint data can be checked directly and not only through the badge.
        MessageViewModel model = (MessageViewModel) again.viewModel.getValue();
        Wait.until(() -> model.getHintData().getValue() != null);
        assertEquals("0", model.getHintData().getValue().getSystemNum());
        assertEquals(View.GONE, again.getBinding().tvDesNum.getVisibility());
        assertFalse(again.isFinishing());
    }
}
