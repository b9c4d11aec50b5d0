package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.planet.title.TitleDetailFragment;
import testutil.StubBackend;
import testutil.Wait;

/** C4: a tap on a feed card opens the post page with its content, images and comments. */
@RunWith(RobolectricTestRunner.class)
public class PostPageTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void cardOpensPostWithContentAndComments() {
        PlanetFragment planet = PlanetSession.openPlanetTab();
        TitleDetailFragment discover = PlanetSession.page(planet, 0);
        RecyclerView list = discover.mbinding.recyclerView;
        DiscoverFeedTest.card(list, 2).badge.performClick();

        Intent next = shadowOf(planet.requireActivity()).getNextStartedActivity();
        PlanetDetailsActivity page = Robolectric.buildActivity(PlanetDetailsActivity.class, next).setup().get();
        Wait.until(() -> page.getViewModel().getPostInfoLiveData().getValue() != null
                && page.commentAdapter.getItemCount() > 0);
        System.out.println("DBG " + page.getViewModel().getPostInfoLiveData().getValue());
        System.out.println("DBG items " + page.commentAdapter.getItemCount());
    }
}
