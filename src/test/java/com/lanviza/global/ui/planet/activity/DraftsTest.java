/*
 * Robolectric test of saving and discarding a post draft. It opens the post editor with one picked
 * image, types a title and backs out with the save option, which must finish the editor and leave
 * the draft in PlanetStore. Asking PictureLauncher for a new post then starts the editor again
 * with the draft's title and image. Backing out with the discard option finishes that editor and
 * empties the store.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.global.bean.planet.SaveImageBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.ThreeLabelBinding;
import app.data.prefs.PlanetStore;
import app.feed.PictureLauncher;
import app.ui.PlanetSession;
import app.ui.dialog2.DiscardSaveDialog;
import testutil.StubBackend;

/** C13: leaving the editor saves the draft, which the next new post reopens; discarding it clears it. */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void saveDraftReopenThenDiscard() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        NewPostActivity editor = open(new SaveImageBean(0,
                new ArrayList<>(Arrays.asList(media("/sdcard/DCIM/one.jpg"))), new NewPostBean("", new ArrayList<>(), null, "")));
        editor.getBinding().searchInput.setText("Half written");

        editor.onBackPressed();
        DiscardSaveDialog leave = (DiscardSaveDialog) ShadowDialog.getLatestDialog();
        ((ThreeLabelBinding) leave.binding.getValue()).emptyLayout.performClick();
        assertTrue(editor.isFinishing());
        assertEquals("Half written", PlanetStore.INSTANCE.getPost().getNewPostBean().getTitle());

        // a new post now reopens the draft instead of the picker
        PictureLauncher.Companion.openNewPost(editor, "", 0);
        Intent reopen = shadowOf(editor).getNextStartedActivity();
        assertEquals(NewPostActivity.class.getName(), reopen.getComponent().getClassName());
        NewPostActivity again = Robolectric.buildActivity(NewPostActivity.class, reopen).setup().get();
        assertEquals("Half written", again.getBinding().searchInput.getText().toString());
        assertEquals(1, again.getAdapter().getItemCount());

        again.onBackPressed();
        ((ThreeLabelBinding) ((DiscardSaveDialog) ShadowDialog.getLatestDialog()).binding.getValue()).topImage.performClick();
        assertTrue(again.isFinishing());
        assertNull(PlanetStore.INSTANCE.getPost());
    }

    private static LocalMedia media(String path) {
        return LocalMedia.parseLocalMedia(path, 0, 1);
    }

    /**
     * Builds and starts the editor with the draft passed under PARAM_NEW_POST.
     */
    private static NewPostActivity open(SaveImageBean draft) {
        return Robolectric.buildActivity(NewPostActivity.class,
                new Intent().putExtra(NewPostActivity.PARAM_NEW_POST, draft)).setup().get();
    }
}
