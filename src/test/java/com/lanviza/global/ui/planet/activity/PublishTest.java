/*
 * Sends new posts from the editor and follows the Planet tab's progress bar through the photo
 * upload and the post creation. It then reads the post and the uploaded object back from the
 * server. photo writes real small JPEGs and open builds the editor from a draft SaveImageBean in
 * its intent; NewPostTest reuses both. The second test makes sending fail, first with a photo file
 * that does not exist and then with a compressed-copy folder that cannot be created. Through the
 * bar, PlanetStore and PlanetLiveData it checks that retry sends the post and that discard drops
 * it.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanviza.global.App;
import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.planet.SaveImageBean;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

import app.binding.LoadingBaseBinding;
import app.binding.ThreeLabelBinding;
import app.data.prefs.PlanetStore;
import app.ui.PlanetFragment;
import app.ui.PlanetSession;
import app.ui.dialog2.DiscardSaveDialog;
import app.ui2.PlanetLiveData;
import testutil.StubBackend;
import testutil.Wait;

/** C14: sending a new post uploads its photo to the storage with an STS token and creates the post, with the progress bar. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void publishPost() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        PlanetFragment planet = PlanetSession.openPlanetTab();
        File photo = photo("shelf.jpg");
        NewPostActivity editor = open(photo);
        editor.getBinding().searchInput.setText("My shelf");
        editor.getBinding().tvCentent.setText("Three new figures");

        editor.getBinding().tvSend.performClick();
        // The bar shows as soon as send is tapped and hides once the post is created.
        assertEquals(View.VISIBLE, planet.mBinding.postProgress.getVisibility());
        Wait.until(() -> planet.mBinding.postProgress.getVisibility() == View.GONE);
        assertEquals("Posted", ShadowToast.getTextOfLatestToast());
        // The pending post is gone from PlanetStore once the send succeeds.
        assertNull(PlanetStore.INSTANCE.getPost());

        String gid = App.getInstance().getUser().getGid();
        // The created post's uuid is read from the fragment's view model state and used to fetch
        // it from the server.
        String uuid = PlanetFragment.getViewModel(planet).getStateData().getValue().getUuid();
        String post = get("/cloud/social/v2/social/posts/postInfo-no-auth/" + uuid);
        assertTrue(post, post.contains("My shelf") && post.contains("Three new figures") && post.contains("Custom Paint"));
        // The uploaded photo's key begins with "post/<gid>/" and runs up to the next quote in the
        // JSON body. For example, post/G1003/x.jpg would be cut out of
        // "...\"post/G1003/x.jpg\"...".
        int at = post.indexOf("post/" + gid + "/");
        assertTrue(post, at > 0);
        String key = post.substring(at, post.indexOf('"', at));
        // The stored object under /oss/ must have the same length as the local JPEG.
        assertEquals(photo.length(), bytes(backend.server.baseUrl() + "/oss/" + key).length);
        // Drains main-thread work still queued after the send, so nothing runs past the end of the
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo gone before its upload: the bar offers retry, which sends it once it is back, and discard, which drops the post. */
    @Test
    public void failedUploadOffersRetryAndDiscard() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        PlanetFragment planet = PlanetSession.openPlanetTab();
        // The bar's first child carries the binding with the label and the firstImage and
        // thirdImage controls.
        LoadingBaseBinding bar = DataBindingUtil.getBinding(planet.mBinding.postProgress.getChildAt(0));
        // The file is only named, never written, so the send finds no photo and fails.
        File missing = new File(App.getInstance().getCacheDir(), "later.jpg");
        NewPostActivity editor = open(missing);
        editor.getBinding().searchInput.setText("Later");
        editor.getBinding().tvSend.performClick();
        // On failure the bar shows the retry control (thirdImage) and the discard control
        // (firstImage), and keeps the post in PlanetStore with save type 1.
        Wait.until(() -> bar.thirdImage.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong. Please try again.", bar.label.getText().toString());
        assertEquals(View.VISIBLE, bar.firstImage.getVisibility());
        assertEquals(1, PlanetStore.INSTANCE.getPost().getSaveType());

        // Writing the file at the same path lets the retry succeed with the same draft.
        photo("later.jpg");
        bar.thirdImage.performClick();
        Wait.until(() -> planet.mBinding.postProgress.getVisibility() == View.GONE);
        assertNull(PlanetStore.INSTANCE.getPost());
        String uuid = PlanetFragment.getViewModel(planet).getStateData().getValue().getUuid();
        assertTrue(get("/cloud/social/v2/social/posts/postInfo-no-auth/" + uuid).contains("Later"));

        // a large photo whose compressed copy can't be written fails the same way
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A plain file is created where the compressed copies' folder would go, so that folder
        // cannot be made and writing the copy fails.
        File folder = new File(App.getInstance().getExternalCacheDir().getParentFile(), "files/photobox_image");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        File large = new File(App.getInstance().getCacheDir(), "large.jpg");
        // 200 KiB of zero bytes serves as the large photo, which sends it through the compression
        // step that fails here.
        Files.write(large.toPath(), new byte[200 * 1024]);
        NewPostActivity again = open(large);
        again.getBinding().searchInput.setText("Gone");
        again.getBinding().tvSend.performClick();
        Wait.until(() -> bar.firstImage.getVisibility() == View.VISIBLE);
        // firstImage opens a sheet whose topImage deletes the post, while its other choice keeps
        // it as a draft.
        bar.firstImage.performClick();
        // delete the post (the sheet's other choice keeps it as a draft)
        ((ThreeLabelBinding) ((DiscardSaveDialog) ShadowDialog.getLatestDialog()).binding.getValue()).topImage.performClick();
        assertEquals(View.GONE, planet.mBinding.postProgress.getVisibility());
        assertNull(PlanetStore.INSTANCE.getPost());
        // the discarded post leaves the app-wide value: a Planet tab opened later sends nothing
        assertNull(PlanetLiveData.getSaveImageLiveData().getValue());
        PlanetFragment later = PlanetSession.openPlanetTab();
        shadowOf(Looper.getMainLooper()).idle();
        LoadingBaseBinding laterBar = DataBindingUtil.getBinding(later.mBinding.postProgress.getChildAt(0));
        // A tab opened after the discard shows an empty label and stores nothing, because no post
        // is left to send.
        assertEquals("", laterBar.label.getText().toString());
        assertNull(PlanetStore.INSTANCE.getPost());
    }

    /**
     * Writes a 40x30 JPEG at quality 90 into the cache directory under the given name, replacing
     * any file already there.
     */
    static File photo(String name) throws Exception {
        File photo = new File(App.getInstance().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /**
     * The draft has save type 0, one photo, an empty title and the channel "Custom Paint" preset.
     * That preset is why the server's copy of a published post contains that channel.
     */
    static NewPostActivity open(File photo) {
        SaveImageBean draft = new SaveImageBean(0, new ArrayList<>(Arrays.asList(LocalMedia.parseLocalMedia(photo.getPath(), 0, 1))),
                new NewPostBean("", new ArrayList<>(), new ArrayList<>(Arrays.asList(new ListBean(2, 0, "Custom Paint", "", "", "", ""))), ""));
        return Robolectric.buildActivity(NewPostActivity.class,
                new Intent().putExtra(NewPostActivity.PARAM_NEW_POST, draft)).setup().get();
    }

    /**
     * Reads a path on the test server and returns the whole body, or "" for an empty body.
     */
    private String get(String path) throws Exception {
        try (Scanner s = new Scanner(new URL(backend.server.baseUrl() + path).openStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /**
     * Downloads a URL fully into memory; used to measure the uploaded object.
     */
    private static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
