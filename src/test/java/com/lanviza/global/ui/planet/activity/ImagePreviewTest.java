package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.binding.PreviewBaseBinding;
import testutil.StubBackend;
import testutil.Wait;

/** C11: tapping a post's image opens it full screen, with its page counter. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void postImageOpensFullScreen() {
        PlanetDetailsActivity post = Robolectric.buildActivity(PlanetDetailsActivity.class,
                new Intent().putExtra("KEY_PRODUCT", "post-0002")).setup().get();
        Wait.until(() -> post.getBinding().imagePager.getChildCount() > 0);

        post.getBinding().imagePager.getChildAt(0).performClick();
        Intent preview = shadowOf(post).getNextStartedActivity();
        assertEquals(LookImageActivity.class.getName(), preview.getComponent().getClassName());
        ArrayList<LocalMedia> images = preview.getParcelableArrayListExtra("key_list");
        assertEquals(1, images.size());
        assertTrue(images.get(0).getPath().endsWith("post/G1003/shelf_800x600.jpg"));

        LookImageActivity look = Robolectric.buildActivity(LookImageActivity.class, preview).setup().get();
        PreviewBaseBinding lookBinding = (PreviewBaseBinding) look.binding.getValue();
        assertEquals("1/1", lookBinding.subtitleText.getText().toString());
        assertEquals(View.GONE, lookBinding.titleText.getVisibility());
        assertEquals(1, lookBinding.previewPager.getAdapter().getCount());
    }
}
