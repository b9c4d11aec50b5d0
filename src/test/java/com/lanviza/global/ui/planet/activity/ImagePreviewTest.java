/*
 * Opens a post, taps its first image, and checks both the intent that is started and the
 * full-screen preview that intent builds. It then long-presses the shown image and chooses save.
 * The save is checked through the file in DCIM/photobox, the media-scan broadcast and the toast.
 * The intent captured from the post page is the one used to build the preview activity, so the
 * extras asserted are exactly what that screen receives. The saved file is compared byte for byte
 * with the image the server serves at the path carried in the intent.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import java.util.ArrayList;

import app.binding.PreviewBaseBinding;
import app.binding.TwoTextBaseBinding;
import app.ui.dialog2.ActionDialog;
import testutil.StubBackend;
import testutil.Wait;
import app.ui.PlanetSession;

/** C11: tapping a post's image opens it full screen, with its page counter; a long press saves it to the phone. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void postImageOpensFullScreenAndSaves() throws Exception {
        // External storage has to report as mounted for the save to use the public DCIM directory
        // checked below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PlanetDetailsActivity post = PlanetSession.openPost("post-0002").get();
        // The pager gets children only after the post has loaded; clicking earlier would find no
        // view.
        Wait.until(() -> post.getBinding().imagePager.getChildCount() > 0);

        post.getBinding().imagePager.getChildAt(0).performClick();
        // Robolectric records the started activity instead of launching it, and
        // getNextStartedActivity consumes that record.
        Intent preview = shadowOf(post).getNextStartedActivity();
        assertEquals(LookImageActivity.class.getName(), preview.getComponent().getClassName());
        ArrayList<LocalMedia> images = preview.getParcelableArrayListExtra("key_list");
        assertEquals(1, images.size());
        // The media path is a URL on the test server, which is why it can be opened directly later
        // to compare bytes with the saved copy.
        assertTrue(images.get(0).getPath().endsWith("post/G1003/shelf_800x600.jpg"));

        LookImageActivity look = Robolectric.buildActivity(LookImageActivity.class, preview).setup().get();
        PreviewBaseBinding lookBinding = (PreviewBaseBinding) look.binding.getValue();
        // With a single image, the page counter reads "1/1" and the title line is hidden.
        assertEquals("1/1", lookBinding.subtitleText.getText().toString());
        assertEquals(View.GONE, lookBinding.titleText.getVisibility());
        assertEquals(1, lookBinding.previewPager.getAdapter().getCount());

        // long press on the shown image, then "Save image" on the sheet
        PhotoView photo = lookBinding.previewPager.getChildAt(0).findViewById(2131362693);
        // The drawable loads asynchronously; waiting for it makes the long press land on an image
        // that is actually shown.
        Wait.until(() -> photo.getDrawable() != null);
        // The down and up events share one downTime. Idling the main looper for a second between
        // them lets the long-press timeout fire, so the up event ends a long press rather than a
        // tap.
        long down = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 20, 0));
        // The long press opens an action sheet whose second text is the save action.
        TwoTextBaseBinding sheet = (TwoTextBaseBinding) ((ActionDialog) ShadowDialog.getLatestDialog()).binding.getValue();
        assertEquals("Save image", sheet.secondText.getText().toString());
        sheet.secondText.performClick();

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photobox");
        // folder.list() is null while the folder does not yet exist, so the wait also covers its
        // creation. It ends only once exactly one file is there.
        Wait.until(() -> folder.list() != null && folder.list().length == 1);
        File saved = folder.listFiles()[0];
        try (InputStream served = new URL(images.get(0).getPath()).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // Takes the first broadcast the application sent, so the scan request must be the first
        // broadcast of this test.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
    }
}
