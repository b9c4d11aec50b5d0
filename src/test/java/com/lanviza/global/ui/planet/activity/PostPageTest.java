package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import adapter.BindingItem;
import app.binding.ConstraintTextsBinding;
import app.binding.ProfileBinding3;
import app.binding.RefreshPageBinding;
import testutil.StubBackend;
import testutil.Wait;

/** C4: a visitor opens a post page and reads its content, its image and its comments with their replies. */
@RunWith(RobolectricTestRunner.class)
public class PostPageTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void readsPostWithCommentsAndReplies() {
        ActivityController<PlanetDetailsActivity> screen = Robolectric.buildActivity(PlanetDetailsActivity.class,
                new Intent().putExtra("KEY_PRODUCT", "post-0001")).setup();
        PlanetDetailsActivity page = screen.get();
        RefreshPageBinding b = page.getBinding();
        RecyclerView comments = b.recyclerView;
        Wait.until(() -> comments.getChildCount() == 1 && b.imagePager.getAdapter() != null);

        assertEquals("Got the golden one!", b.dateText.getText().toString());
        assertEquals(View.VISIBLE, b.dateText.getVisibility());
        assertEquals("bobby", b.statusText.getText().toString());
        assertEquals("1", b.codeText.getText().toString());
        assertEquals("2", b.titleText.getText().toString());
        assertEquals(1, b.imagePager.getAdapter().getCount());

        ProfileBinding3 row = (ProfileBinding3) ((BindingItem) comments.getChildViewHolder(comments.getChildAt(0))).getBinding();
        assertEquals("Lucky you!", row.levelView.getText().toString());
        RecyclerView replies = row.recyclerView;
        Wait.until(() -> replies.getChildCount() == 1);
        ConstraintTextsBinding reply = (ConstraintTextsBinding) ((BindingItem) replies.getChildViewHolder(replies.getChildAt(0))).getBinding();
        assertEquals("Thanks :)", reply.subtitleText.getText().toString());
        assertEquals("bobby", reply.quantityText.getText().toString());
        screen.pause().stop().destroy();
    }

    /** A post the server no longer has: the page says so and closes. */
    @Test
    public void deletedPostSaysSoAndCloses() {
        ActivityController<PlanetDetailsActivity> screen = Robolectric.buildActivity(PlanetDetailsActivity.class,
                new Intent().putExtra("KEY_PRODUCT", "post-gone")).setup();
        PlanetDetailsActivity page = screen.get();
        Wait.until(page::isFinishing);
        assertEquals("Post has been deleted", ShadowToast.getTextOfLatestToast());
        screen.pause().stop().destroy();
    }
}
