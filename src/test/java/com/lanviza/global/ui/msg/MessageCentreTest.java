package com.lanviza.global.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanviza.global.App;
import com.lanviza.global.ui.info.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feed.NoticeTab;
import app.viewmodel.CardSheetFragment;
import testutil.StubBackend;
import testutil.Wait;

/** A14: the message centre shows the unread count of each category and opens a category's list. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    static void signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CardSheetFragment tab = (CardSheetFragment) login.getSupportFragmentManager().findFragmentByTag("tab_0");
        tab.mBinding.nameEdit.setText(email);
        tab.mBinding.phoneEdit.setText(password);
        tab.mBinding.submitButton.performClick();
        Wait.until(() -> App.getInstance().isLoggedIn());
    }

    @Test
    public void unreadCountsAndOpenCategory() {
        signIn("alice@example.com", "alice-pass");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();

        Wait.until(() -> "1".contentEquals(activity.getBinding().tvDesNum.getText()));
        assertEquals(View.VISIBLE, activity.getBinding().tvDesNum.getVisibility());
        assertEquals(View.GONE, activity.getBinding().tvLikesNum.getVisibility());
        Wait.until(() -> activity.getBinding().skeletonView.getVisibility() == View.GONE);

        activity.getBinding().firstCategory.performClick();
        assertEquals(View.GONE, activity.getBinding().tvDesNum.getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NoticeTab.NOTIFICATIONS, next.getSerializableExtra("NotificationsActivity"));
    }
}
