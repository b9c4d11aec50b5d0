/*
 * Background WorkManager job that fetches an image through Glide and saves it as a PNG at a
 * requested path. doWork reads the image and local_path inputs and blocks on the Glide future. It
 * then writes the file and reports success, with its input data, only when this run created the
 * file.
 */
package com.lanviza.global.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;



import com.bumptech.glide.request.FutureTarget;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class SplashWorker extends Worker {

    public SplashWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    // Downloads the splash image and stores it at the given local path unless it is already there.
    @Override
    public ListenableWorker.Result doWork() {

        String imageUrl = getInputData().getString("image");
        String localPath = getInputData().getString("local_path");
        // Without a target path there is nothing to write, so the work fails. A path that already
        // exists fails as well rather than counting as done.
        if (localPath == null) {
            return ListenableWorker.Result.failure();
        }

        if (new File(localPath).exists()) {
            return ListenableWorker.Result.failure();
        }

        // submit() with no size requests the image at its original dimensions.
        FutureTarget<Bitmap> future = Glide.with(getApplicationContext())
                .asBitmap()
                .load(imageUrl)
                .submit();

        // Blocks until the request finishes; a failed or interrupted load fails the work.
        Bitmap bitmap;
        try { bitmap = future.get(); } catch (InterruptedException | ExecutionException e) { return ListenableWorker.Result.failure(); }

        boolean result = false;
        if (bitmap != null) {

            File file = new File(localPath);
            boolean created = false;
            boolean ownsFile = false;
            if (!file.exists()) {
                try {
                    // createNewFile returns false if the path appeared after the exists check. In
                    // that case created stays false and the work fails without touching that file.
                    if (file.createNewFile()) {
                        ownsFile = true;

                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so a quality argument of 0 does not reduce the stored
                        // detail.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                        byte[] byteArray = outputStream.toByteArray();

                        FileOutputStream outputStream2 = new FileOutputStream(file);
                        try {
                            outputStream2.write(byteArray);
                            outputStream2.flush();
                        } finally {
                            outputStream2.close();
                        }

                        created = true;
                    }
                } catch (Exception e) {
                    // Only a file this run created is deleted. A partly written PNG therefore does
                    // not stay behind and make later runs fail at the exists check.
                    if (ownsFile) {
                        file.delete();
                    }
                }
            }
            result = created == true;
        }

        if (result) {
            // The output data is the input data unchanged, so chained work receives the same image
            // and local_path.
            return ListenableWorker.Result.success(getInputData());
        }
        return ListenableWorker.Result.failure();
    }

}
