package com.lanviza.global.ui.user.activity;

import static org.junit.Assert.assertEquals;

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

/** C16: the lists of whom the user follows and who follows her, as her own page opens them. */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void followingAndFollowersOfOwnPage() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        FollowOrFollowersActivity following = open(new Intent()
                .putExtra("FollowOrFollowersActivity", "Following").putExtra("key_gid", "G1001"));
        assertEquals(1, following.adapter.getItemCount());
        assertEquals("bobby", row(following, 0).nameView.getText().toString());

        FollowOrFollowersActivity followers = open(new Intent()
                .putExtra("FollowOrFollowersActivity", "Followers").putExtra("key_gid", "G1001"));
        assertEquals(1, followers.adapter.getItemCount());
        assertEquals("carol", row(followers, 0).nameView.getText().toString());
    }

    private static FollowOrFollowersActivity open(Intent next) {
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
