/*
 * Covers the post editor with two tests. The first starts at the Planet tab's new-post icon,
 * passes through the photo picker into the editor, fills title and text, reorders the images by
 * drag, picks a channel and builds the bean that would be sent. The second checks that send is
 * refused without a photo or with a blank title, and that title and text are capped in length. The
 * picker's result is delivered through its static listener rather than a real selection, and the
 * editor is then built from the intent the tab started. RecyclerView creates view holders only
 * after measure and layout, so the test lays lists out itself with layOut before reaching their
 * rows.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.App;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import app.binding.DualLayoutBinding;
import app.binding.DualTextBinding;
import app.data.prefs.PlanetStore;
import app.ui.PlanetFragment;
import app.ui.PlanetSession;
import app.ui.dialog2.SearchDialog;
import app.ui2.PlanetLiveData;
import testutil.StubBackend;
import testutil.Wait;

/** C12: a new post from the Planet tab: picked photos, title and text, images reordered, a channel picked. */
@RunWith(RobolectricTestRunner.class)
public class NewPostTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void composeNewPost() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        PlanetFragment planet = PlanetSession.openPlanetTab();
        // Permissions are granted before the icon is tapped; the test then expects the picker to
        // be the next activity started.
        shadowOf(App.getInstance()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // the toolbar's new-post icon
        ((DualLayoutBinding) DataBindingUtil.findBinding(planet.mBinding.toolbar.getTitleView())).leftLayout.getChildAt(0).performClick();
        // peekNextStartedActivity waits without consuming. The next call consumes the picker
        // intent, so the later getNextStartedActivity returns the editor's intent instead.
        Wait.until(() -> shadowOf(planet.requireActivity()).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(planet.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // the picker hands back two photos
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(
                LocalMedia.parseLocalMedia("/sdcard/DCIM/one.jpg", 0, 1),
                LocalMedia.parseLocalMedia("/sdcard/DCIM/two.jpg", 0, 1))));
        PictureSelectionConfig.destroy();
        Intent open = shadowOf(planet.requireActivity()).getNextStartedActivity();
        assertEquals(NewPostActivity.class.getName(), open.getComponent().getClassName());
        NewPostActivity editor = Robolectric.buildActivity(NewPostActivity.class, open).setup().get();
        RecyclerView images = editor.getBinding().recyclerView;
        assertEquals(2, images.getAdapter().getItemCount());

        editor.getBinding().searchInput.setText("My shelf");
        editor.getBinding().tvCentent.setText("Three new figures");

        // drag the first image onto the second
        layOut(images, 1000, 400);
        images.scrollBy(500, 0);
        // The ItemTouchHelper is registered as item decoration 0. Its private callback is read by
        // reflection so that onMove can be called without simulating a touch drag.
        ItemTouchHelper.Callback drag = callbackOf((ItemTouchHelper) images.getItemDecorationAt(0));
        // Moving holder 0 onto holder 1 swaps the photos: two.jpg becomes item 0 and one.jpg item
        // 1, which the built bean's list must also show.
        drag.onMove(images, images.findViewHolderForAdapterPosition(0), images.findViewHolderForAdapterPosition(1));
        assertEquals("/sdcard/DCIM/two.jpg", editor.getAdapter().items.get(0).getPath());

        // the channel list, then one channel
        editor.getBinding().titleText.performClick();
        SearchDialog channels = editor.getController();
        Wait.until(() -> channels.isShowing() && channels.getAdapter().getItemCount() > 0);
        RecyclerView rows = channels.getBinding().resultList;
        // A 4000-pixel height lays out enough rows for the scan below to find the wanted channel
        // among the children.
        layOut(rows, 1000, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            DualTextBinding row = (DualTextBinding) DataBindingUtil.getBinding(rows.getChildAt(i));
            // Rows show the channel name with a leading "#". The label and the bean hold the name
            // without it.
            if ("#Custom Paint".contentEquals(row.titleView.getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        // Picking a row closes the dialog and fills the channel label.
        assertFalse(channels.isShowing());
        assertEquals("Custom Paint", editor.getBinding().titleText.getText().toString());

        // the post as it would be sent
        com.lanviza.global.bean.planet.SaveImageBean post = editor.buildSaveImageBean(0);
        assertEquals("My shelf", post.getNewPostBean().getTitle());
        assertEquals("Three new figures", post.getNewPostBean().getContent());
        assertEquals("Custom Paint", post.getNewPostBean().getSocialPostChannelName().get(0).getName());
        // The bean's image order follows the drag, so the first picked photo is now at index 1.
        assertEquals("/sdcard/DCIM/one.jpg", post.getList().get(1).getPath());
    }

    /** Send refuses a post without a photo or with a blank title; title and text are cut at 60 and 1000 characters. */
    @Test
    public void sendNeedsPhotoAndTitleAndCutsLongText() throws Exception {
        // Built without an intent, the editor has no photo, so send is refused with the photo
        // message even though a title is set.
        NewPostActivity noPhoto = Robolectric.buildActivity(NewPostActivity.class).setup().get();
        noPhoto.getBinding().searchInput.setText("Only a title");
        noPhoto.getBinding().tvSend.performClick();
        assertEquals("Please select a photo", ShadowToast.getTextOfLatestToast());

        // Reuses PublishTest's helpers to open the editor with one real JPEG, so that only the
        // title rule can block the send.
        NewPostActivity editor = PublishTest.open(PublishTest.photo("blank.jpg"));
        // A title made only of spaces counts as blank.
        editor.getBinding().searchInput.setText("   ");
        editor.getBinding().tvCentent.setText("Some text");
        editor.getBinding().tvSend.performClick();
        assertEquals("Please add a title", ShadowToast.getTextOfLatestToast());
        // A refused send stores no pending post and sets nothing app-wide, and neither editor
        // closes.
        assertNull(PlanetStore.INSTANCE.getPost());
        assertNull(PlanetLiveData.getSaveImageLiveData().getValue());
        assertFalse(noPhoto.isFinishing() || editor.isFinishing());

        // Setting 61 characters leaves 60 plus a toast. The text field does the same at 1000, so
        // 1001 characters become 1000.
        editor.getBinding().searchInput.setText(repeat('t', 61));
        assertEquals(repeat('t', 60), editor.getBinding().searchInput.getText().toString());
        assertEquals("Enter up to 60 characters", ShadowToast.getTextOfLatestToast());
        editor.getBinding().tvCentent.setText(repeat('c', 1001));
        assertEquals(1000, editor.getBinding().tvCentent.getText().length());
        assertEquals("Enter up to 1000 characters", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a string of n copies of c; n of 0 gives an empty string.
     */
    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    /**
     * EXACTLY measure specs give the view precisely width by height whatever its content, placed
     * at the origin.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Reads ItemTouchHelper's private mCallback field by reflection. It throws
     * NoSuchFieldException if the library class has no field of that name.
     */
    private static ItemTouchHelper.Callback callbackOf(ItemTouchHelper helper) throws Exception {
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        return (ItemTouchHelper.Callback) f.get(helper);
    }
}
