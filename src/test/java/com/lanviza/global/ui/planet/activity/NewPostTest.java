package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.global.bean.planet.SaveImageBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import adapter.BindingItem;
import app.binding.DualTextBinding;
import app.ui.PlanetSession;
import app.ui.dialog2.SearchDialog;
import testutil.StubBackend;
import testutil.Wait;

/** C12: the editor takes more photos from the picker, a title and text, a new image order and a channel. */
@RunWith(RobolectricTestRunner.class)
public class NewPostTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void composePostWithPhotosOrderAndChannel() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocalMedia first = media("/sdcard/DCIM/one.jpg");
        NewPostActivity editor = open(new SaveImageBean(0, new ArrayList<>(Arrays.asList(first)), new NewPostBean("", new ArrayList<>(), null, "")));
        assertEquals(1, editor.getAdapter().getItemCount());

        // add a photo: the picker opens with the current one and returns both
        editor.getBinding().ivAddImage.performClick();
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(1, PictureSelectionConfig.getInstance().selectionMedias.size());
        LocalMedia second = media("/sdcard/DCIM/two.jpg");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(first, second)));
        assertEquals(2, editor.getAdapter().getItemCount());

        editor.getBinding().searchInput.setText("Rabbit haul");
        editor.getBinding().tvCentent.setText("Two boxes today");

        // drag the second photo in front of the first
        RecyclerView strip = editor.getBinding().recyclerView;
        Wait.until(() -> strip.findViewHolderForAdapterPosition(1) != null);
        ItemTouchHelper.Callback drag = null;
        for (int i = 0; i < strip.getItemDecorationCount(); i++) {
            if (strip.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                drag = ReflectionHelpers.getField(strip.getItemDecorationAt(i), "mCallback");
            }
        }
        drag.onMove(strip, strip.findViewHolderForAdapterPosition(1), strip.findViewHolderForAdapterPosition(0));
        assertEquals("/sdcard/DCIM/two.jpg", editor.getAdapter().items.get(0).getPath());

        // pick a channel from the publisher list
        editor.getBinding().titleText.performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof SearchDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView channels = ((SearchDialog) ShadowDialog.getLatestDialog()).getBinding().resultList;
        Wait.until(() -> channels.getAdapter().getItemCount() == 2 && channels.findViewHolderForAdapterPosition(1) != null);
        DualTextBinding row = (DualTextBinding) ((BindingItem) channels.findViewHolderForAdapterPosition(1)).getBinding();
        assertEquals("#Custom Paint", row.titleView.getText().toString());
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Custom Paint", editor.getBinding().titleText.getText().toString());

        SaveImageBean post = editor.buildSaveImageBean(0);
        assertEquals("Rabbit haul", post.getNewPostBean().getTitle());
        assertEquals("Two boxes today", post.getNewPostBean().getContent());
        assertEquals(2, post.getNewPostBean().getSocialPostChannelName().get(0).getId());
        assertEquals("/sdcard/DCIM/two.jpg", post.getList().get(0).getPath());
        assertEquals("/sdcard/DCIM/one.jpg", post.getList().get(1).getPath());
    }

    static LocalMedia media(String path) {
        return LocalMedia.parseLocalMedia(path, 0, 1);
    }

    static NewPostActivity open(SaveImageBean draft) {
        return Robolectric.buildActivity(NewPostActivity.class,
                new Intent().putExtra(NewPostActivity.PARAM_NEW_POST, draft)).setup().get();
    }
}
