/*
 * Opens the Planet tab through PlanetSession and takes its first page, Discover. Once that page's
 * banner has an adapter, it checks the post rows in order, the topic card in the last row and the
 * banner.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.IconTripleTextBinding;
import app.binding.ProfileCardBinding;
import app.planet.title.TitleDetailFragment;
import adapter.BindingItem;
import testutil.StubBackend;
import testutil.Wait;

/** C1: the Discover page of the Planet tab shows the published posts, a top topic card and the banner. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFeedTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void discoverShowsPostsTopTopicAndBanner() {
        PlanetFragment planet = PlanetSession.openPlanetTab();
        TitleDetailFragment discover = PlanetSession.page(planet, 0);
        // PlanetSession.page has already waited for the list to fill; this wait also covers the
        // banner before any banner check runs.
        Wait.until(() -> discover.mbinding.banner.getAdapter() != null);
        RecyclerView list = discover.mbinding.recyclerView;

        // newest first; the unapproved post-0004 is not in the feed; one "homepage" topic closes the page
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Blue cat repaint", card(list, 0).priceText.getText().toString());
        assertEquals("alice", card(list, 0).subtitleText.getText().toString());
        assertEquals("1", card(list, 0).nameText.getText().toString());
        assertEquals("Shelf", card(list, 1).priceText.getText().toString());
        assertEquals("My first rabbit", card(list, 2).priceText.getText().toString());
        // The last row is bound to a different layout binding, so its holder's binding is cast
        // here directly instead of going through card.
        IconTripleTextBinding topic = (IconTripleTextBinding) ((BindingItem) holder(list, 3)).getBinding();
        assertEquals("# Unboxing", topic.valueText.getText().toString());
        assertEquals("Show what you got", topic.titleText.getText().toString());

        // the discover banner (parent 50 in the settings) is shown
        assertEquals(View.VISIBLE, discover.mbinding.banner.getVisibility());
        assertEquals(1, discover.mbinding.banner.getAdapter().getCount());
    }

    /**
     * Scrolls first because a RecyclerView only holds view holders for laid-out positions;
     * findViewHolderForAdapterPosition returns null until the scroll has been laid out, which the
     * wait covers.
     */
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Post rows bind a ProfileCardBinding; FollowFeedTest reuses this helper to read its cards.
     */
    static ProfileCardBinding card(RecyclerView list, int position) {
        return (ProfileCardBinding) ((BindingItem) holder(list, position)).getBinding();
    }
}
