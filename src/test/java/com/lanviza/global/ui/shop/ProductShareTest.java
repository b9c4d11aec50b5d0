/*
 * Opens product 1 through ProductPageTest.open and opens the share dialog from the toolbar's first
 * menu item. Its option grid is measured by hand so its rows exist; choosing Copy Link must put
 * the product link on the clipboard, show a toast and close the dialog. A tap on the first image
 * must then start the image viewer at position 0 with both image paths in order.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.activity.LookImageActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import testutil.StubBackend;
import testutil.Wait;

/** B6: sharing a product copies its link; tapping a product image opens the full-screen viewer. */
@RunWith(RobolectricTestRunner.class)
public class ProductShareTest {
    /**
     * Gives each test its own backend for the product calls.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void shareCopiesLinkAndImageOpensViewer() {
        ProductActivity activity = ProductPageTest.open(1);

        // The first menu item in the toolbar opens the share dialog.
        activity.getBinding().toolbar.getMenuLayout().getChildAt(0).performClick();
        assertNotNull(activity.mShareDialog);
        assertTrue(activity.mShareDialog.isShowing());
        RecyclerView grid = activity.mShareDialog.getBinding().recyclerView;
        // The dialog's grid gets no layout pass here, so it is measured at a width of exactly 1080
        // and a height of at most 1920, then laid out at its measured height so its rows become
        // views.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // Messages, Copy Link, More (no Facebook app on this device).
        assertEquals(3, grid.getChildCount());
        // Position 1 is the middle of the three options, Copy Link.
        View copyLink = grid.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(ProductPageTest.texts(copyLink).contains("Copy Link"));
        copyLink.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the same Base64 product id that was used to open the page.
        String gid = Base64.getEncoder().encodeToString("gid://shop/Product/1".getBytes(StandardCharsets.UTF_8));
        assertEquals("https://www.shop.example/product/" + gid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());
        // Copying the link also closes the dialog.
        assertTrue(!activity.mShareDialog.isShowing());

        // Tap the image on screen (the first): the viewer opens at it, over both images.
        View page = activity.getBinding().imagePager.getChildAt(0);
        page.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookImageActivity.class.getName(), viewer.getComponent().getClassName());
        // -1 as the default makes a missing position extra fail instead of passing as 0.
        assertEquals(0, viewer.getIntExtra("key_position", -1));
        // Both images are handed to the viewer, not only the one tapped, in the page's order.
        List<LocalMedia> media = viewer.getParcelableArrayListExtra("key_list");
        assertEquals(2, media.size());
        assertEquals("https://static.storefront.example/products/star-cat-1.jpg", media.get(0).getPath());
        assertEquals("https://static.storefront.example/products/star-cat-2.jpg", media.get(1).getPath());
    }
}
