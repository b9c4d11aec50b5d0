/*
 * Likes a post from the first card of the Discover list, then unlikes it on the post's own page.
 * After each tap it checks the count on screen, the resource behind the heart drawable, and the
 * count the server reports. likes reads the server count from an endpoint that needs no sign-in,
 * so screen and server are checked independently. Each tap is followed by a one-second idle of the
 * main looper before any waiting, and only then do the server and the screen show the new count.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import adapter.BindingItem;
import app.binding.ProfileCardBinding;
import app.binding.RefreshPageBinding;
import app.planet.title.TitleDetailFragment;
import app.ui.PlanetSession;
import testutil.StubBackend;
import testutil.Wait;

/** C3: a signed-in user likes a post on its Discover card, then unlikes it on the post page. */
@RunWith(RobolectricTestRunner.class)
public class PostLikeTest {
    /**
     * Resource ids that heart() is compared against: the drawable shown when the post is liked,
     * and when it is not.
     */
    private static final int LIKE_ON = 0x7f0f000d;
    private static final int LIKE_OFF = 0x7f0f000c;

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void likeOnFeedCardThenUnlikeOnPostPage() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        // Page 0 of the Planet tab is the Discover feed whose cards are read here.
        TitleDetailFragment discover = PlanetSession.page(PlanetSession.openPlanetTab(), 0);
        RecyclerView list = discover.mbinding.recyclerView;
        // The first card exists only after the feed has loaded and laid out position 0.
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        ProfileCardBinding card = (ProfileCardBinding) ((BindingItem) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("Blue cat repaint", card.priceText.getText().toString());
        // priceText shows the post title and nameText the like count, which is 1 before the tap.
        assertEquals("1", card.nameText.getText().toString());

        // Tapping the card's image toggles the like for this post.
        card.backgroundImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting on the server first proves that the count of 2 was stored, not only drawn.
        Wait.until(() -> likes("post-0003").contains("\"thumbUpCount\":2"));
        // The card is looked up again through cardAt, because position 0 may be bound to a
        // different view holder after the count changes.
        Wait.until(() -> "2".contentEquals(cardAt(list).nameText.getText()));
        assertEquals(LIKE_ON, heart(cardAt(list).backgroundImage));

        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-0003");
        PlanetDetailsActivity page = screen.get();
        RefreshPageBinding b = page.getBinding();
        Wait.until(() -> "2".contentEquals(b.codeText.getText()));
        // The page opens already liked, so the next tap on ivGod unlikes.
        assertTrue(page.isLiked);

        b.ivGod.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Wait.until(() -> likes("post-0003").contains("\"thumbUpCount\":1"));
        assertEquals("1", b.codeText.getText().toString());
        assertEquals(LIKE_OFF, heart(b.ivGod));
        screen.pause().stop().destroy();
    }

    /**
     * Gets the binding of whatever holder currently shows position 0. It fails with a
     * NullPointerException if that position is not laid out.
     */
    private static ProfileCardBinding cardAt(RecyclerView list) {
        return (ProfileCardBinding) ((BindingItem) list.findViewHolderForAdapterPosition(0)).getBinding();
    }

    /**
     * Returns the resource id that the view's current drawable was created from, as recorded by
     * Robolectric's shadow.
     */
    private static int heart(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Fetches the post's info and returns the raw body. An IOException becomes an AssertionError,
     * so the method needs no throws clause when it is called inside the waits.
     */
    private String likes(String uuid) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl()
                    + "/cloud/social/v2/social/posts/postInfo-no-auth/" + uuid).openConnection();
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
