package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.planet.title.TitleDetailFragment;
import testutil.StubBackend;

/** C2: the Follow page of the Planet tab lists only the posts of the people the user follows. */
@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void followPageShowsPostsOfFollowedUsers() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        PlanetFragment planet = PlanetSession.openPlanetTab();
        planet.mBinding.tabLayout.getTabAt(1).select();
        TitleDetailFragment follow = PlanetSession.page(planet, 1);
        RecyclerView list = follow.mbinding.recyclerView;

        // alice follows only bobby, whose one published post is "My first rabbit"
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("My first rabbit", DiscoverFeedTest.card(list, 0).priceText.getText().toString());
        assertEquals("bobby", DiscoverFeedTest.card(list, 0).subtitleText.getText().toString());
    }
}
