/*
 * Glide listener for file requests. When the downloaded file is ready, it copies it to a new file
 * under the public DCIM photobox folder, asks the media scanner to index it and shows a toast with
 * the outcome. Failures of the download itself pass through without any action here.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanviza.library.util.ToastHelper;
import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import ui.preview.PreviewPagerAdapter;

public final class ImageSaveListener implements RequestListener<File> {
    public final PreviewPagerAdapter owner;
    public final Context context;

    public ImageSaveListener(PreviewPagerAdapter imageOwner, Context context) {
        this.owner = imageOwner;
        this.context = context;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object obj, Target<File> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false lets Glide carry on with its normal failure handling; nothing is
        // reported to the user.
        return false;
    }

    @Override
    public boolean onResourceReady(File file, Object obj, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(file, "resource");
        Intrinsics.checkNotNullParameter(obj, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        PreviewPagerAdapter imageOwner = this.owner;
        Context saveContext = this.context;
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "resource.absolutePath");
        Objects.requireNonNull(imageOwner);
        File dcimDir;
        String dcimPath;
        if ("mounted".equals(Environment.getExternalStorageState())
                && (dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)) != null) {
            dcimPath = dcimDir.getAbsolutePath();
        } else {
            dcimPath = "";
        }
        // When external storage is not mounted, the base is empty and the folder resolves to
        // /photobox at the root.
        String str = dcimPath + "/photobox";
        // The name is built from the current time in milliseconds, for example content_123456.png,
        // and always ends in .png whatever the downloaded format.
        File file2 = new File(str, "content_" + System.currentTimeMillis() + ".png");
        String absolutePath2 = file2.getAbsolutePath();
        File source = FileUtils.getFileByPath(absolutePath);
        File destination = FileUtils.getFileByPath(absolutePath2);
        // Directories and single files are copied by different helpers
        if (source == null ? false
                : FileUtils.copy(source, destination)) {
            saveContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file2.getAbsolutePath())));
            Toast.makeText(saveContext, "Image saved", Toast.LENGTH_SHORT).show();
        } else {
            ToastHelper.showToast("Save failed", 0);
        }
        // Returns false in both cases, so Glide still delivers the file to its target.
        return false;
    }
}
