package com.lanviza.global.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.BindingItem;
import app.binding.ProfileHeaderBinding2;
import app.ui.PlanetSession;
import testutil.StubBackend;
import testutil.Wait;

/** C16: from her own page the user opens whom she follows and who follows her. */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void followingAndFollowersOfOwnPage() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        UserActivity page = Robolectric.buildActivity(UserActivity.class,
                new Intent().putExtra("KEY_PRODUCT", "G1001")).setup().get();

        page.getBinding().bioText.performClick();
        FollowOrFollowersActivity following = open(page);
        assertEquals(1, following.adapter.getItemCount());
        assertEquals("bobby", row(following, 0).nameView.getText().toString());
        assertEquals("Following", row(following, 0).subtitleView.getText().toString());

        page.getBinding().followText.performClick();
        FollowOrFollowersActivity followers = open(page);
        assertEquals(1, followers.adapter.getItemCount());
        assertEquals("carol", row(followers, 0).nameView.getText().toString());
        assertEquals("+Follow", row(followers, 0).subtitleView.getText().toString());
    }

    private static FollowOrFollowersActivity open(UserActivity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(FollowOrFollowersActivity.class.getName(), next.getComponent().getClassName());
        FollowOrFollowersActivity list = Robolectric.buildActivity(FollowOrFollowersActivity.class, next).setup().get();
        Wait.until(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        return list;
    }

    private static ProfileHeaderBinding2 row(FollowOrFollowersActivity list, int position) {
        RecyclerView rv = list.getBinding().recyclerView;
        Wait.until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return (ProfileHeaderBinding2) ((BindingItem) rv.findViewHolderForAdapterPosition(position)).getBinding();
    }
}
