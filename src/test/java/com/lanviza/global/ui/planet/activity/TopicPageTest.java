/*
 * Tests a topic page under Robolectric with the stub backend. The page is built with the topic id
 * in key_id, and each test waits until the list's inner adapter has items before reading any
 * views. One test checks the topic header and its two posts. It then drives the new-post button
 * through the picture picker by calling the picker's static result listener directly, and reads
 * the draft handed to NewPostActivity. Another test likes a card and checks the new count on the
 * server through postInfo and then on screen.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanviza.global.bean.planet.SaveImageBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import adapter.BindingItem;
import app.binding.ProfileCardBinding;
import app.ui.PlanetSession;
import testutil.StubBackend;
import testutil.Wait;

/** C10: a topic page shows the topic and its posts; its button starts a new post in that topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicPageTest {
    /**
     * Sets up the stub backend around each test method.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void topicShowsItsPostsAndStartsPostInIt() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        TopciDetailsActivity topic = Robolectric.buildActivity(TopciDetailsActivity.class,
                new Intent().putExtra("key_id", "1")).setup().get();
        // topic.adapter.adapter is the list's inner adapter; waiting on it keeps the header and
        // rows from being read before the topic has loaded.
        Wait.until(() -> topic.adapter.adapter.getItemCount() > 0);

        assertEquals("#Unboxing", topic.getBinding().infoText.getText().toString());
        assertEquals("Show what you got", topic.getBinding().subtitleText.getText().toString());
        RecyclerView list = topic.getBinding().recyclerView;
        // The list shows exactly two posts, and each card shows its post title in priceText.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Blue cat repaint", card(list, 0).priceText.getText().toString());
        assertEquals("My first rabbit", card(list, 1).priceText.getText().toString());

        // "post into this topic": the picker opens, and the picked photo goes to the editor with the topic set
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the storage and camera permissions granted above, the button starts the picture
        // picker activity.
        topic.getBinding().titleText.performClick();
        Intent picker = shadowOf(topic).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());

        // Instead of driving the picker's screen, the test calls the listener the picker was
        // configured with, passing one picked image. The page reacts by starting the editor.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(LocalMedia.parseLocalMedia("/sdcard/DCIM/cat.jpg", 0, 1))));
        Intent editor = shadowOf(topic).getNextStartedActivity();
        assertEquals(NewPostActivity.class.getName(), editor.getComponent().getClassName());
        // The draft carries the one picked image, and the topic as the post's first channel. The
        // channel name has no leading # (the header shows "#Unboxing", the channel "Unboxing"),
        // and its id is 1, matching key_id.
        SaveImageBean draft = editor.getParcelableExtra(NewPostActivity.PARAM_NEW_POST);
        assertNotNull(draft);
        assertEquals(1, draft.getList().size());
        assertEquals("Unboxing", draft.getNewPostBean().getSocialPostChannelName().get(0).getName());
        assertEquals(1, draft.getNewPostBean().getSocialPostChannelName().get(0).getId());
    }

    @Test
    public void heartOnTopicCardLikesThePost() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        TopciDetailsActivity topic = Robolectric.buildActivity(TopciDetailsActivity.class,
                new Intent().putExtra("key_id", "1")).setup().get();
        Wait.until(() -> topic.adapter.adapter.getItemCount() > 0);
        RecyclerView list = topic.getBinding().recyclerView;
        assertEquals("Blue cat repaint", card(list, 0).priceText.getText().toString());
        // nameText holds the post's like count, 1 before the click.
        assertEquals("1", card(list, 0).nameText.getText().toString());

        // The card image is the heart; clicking it likes the post.
        card(list, 0).backgroundImage.performClick();
        // Advances the main looper clock by one second so work the click posted with a delay can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls the server's copy of the post until its like count reads 2, so the request has
        // landed before the screen is checked.
        Wait.until(() -> postInfo("post-0003").contains("\"thumbUpCount\":2"));
        Wait.until(() -> "2".contentEquals(card(list, 0).nameText.getText()));
        // The heart's state is checked through the resource id its drawable was created from.
        assertEquals(0x7f0f000d, shadowOf(card(list, 0).backgroundImage.getDrawable()).getCreatedFromResId());
        // Drains the looper again and rechecks, so no pending update can put the count back to 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", card(list, 0).nameText.getText().toString());
    }

    /**
     * Reads the post's JSON from the stub server's no-auth endpoint as one string: with the \A
     * delimiter the Scanner returns the whole stream as one token, and an empty body gives an
     * empty string. An IOException becomes an AssertionError so the test fails on it.
     */
    private String postInfo(String uuid) {
        try (Scanner s = new Scanner(new URL(backend.server.baseUrl()
                + "/cloud/social/v2/social/posts/postInfo-no-auth/" + uuid).openStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Scrolls the position into view and waits for its view holder, since RecyclerView only
     * creates holders for rows it has laid out. The cast assumes each row is a BindingItem holding
     * a ProfileCardBinding.
     */
    static ProfileCardBinding card(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (ProfileCardBinding) ((BindingItem) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** A topic's view count above ten thousand shows in thousands: 50,000 views read "50.0k". */
    @Test
    public void largeViewCountShowsInThousands() {
        // A plain formatting check that needs no activity and no backend.
        assertEquals("50.0k", app.feed.ViewHelpers.ViewFormatter.formatCount(50_000));
    }
}
