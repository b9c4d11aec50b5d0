/*
 * Stand-in for the Luban image compression library (top.zibin.luban), which is not served here.
 * Own code written from the app's calls: only the members the app uses.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images by sampling them down to a size close to what a phone screen shows and
 * re-encoding them as JPEG. Sources smaller than the ignoreBy threshold (in KB) are handed back
 * unchanged.
 */
public final class Luban {
    private static final int QUALITY = 60;

    private final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int ignoreSize = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder ignoreBy(int size) {
            this.ignoreSize = size;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded source, one after another, off the main thread. */
        public void launch() {
            new Luban(this).launch();
        }
    }

    private void launch() {
        final OnCompressListener listener = builder.listener;
        if (builder.paths.isEmpty() && listener != null) {
            listener.onError(new NullPointerException("image file cannot be null"));
        }
        for (final String path : builder.paths) {
            // Unlike Luban, which catches only IOException at this point, this stub also catches
            // RuntimeException and passes it to onError.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                if (listener != null) {
                    handler.post(listener::onStart);
                }
                try {
                    final File result = compress(path);
                    if (listener != null) {
                        handler.post(() -> listener.onSuccess(result));
                    }
                } catch (final IOException | RuntimeException e) {
                    if (listener != null) {
                        handler.post(() -> listener.onError(e));
                    }
                }
            });
        }
        builder.paths.clear();
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (builder.predicate != null && !builder.predicate.apply(path)) {
            return source;
        }
        if (builder.ignoreSize > 0 && source.length() <= (long) builder.ignoreSize << 10) {
            return source;
        }
        File target = targetFile();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        // This stub reads the EXIF orientation of every source it decodes, while Luban rotates
        // only sources it recognises as JPEG.
        int degrees = rotation(path);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private File targetFile() throws IOException {
        File dir;
        if (builder.targetDir != null) {
            dir = new File(builder.targetDir);
        } else {
            File cache = builder.context.getExternalCacheDir();
            // With no external cache this stub falls back to the internal cache directory, while
            // Luban uses only the external cache.
            dir = new File(cache != null ? cache : builder.context.getCacheDir(), "luban_disk_cache");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Here the output name always ends in .jpg, while Luban keeps the source's extension when
        // it can tell it.
        return new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
    }

    /** Sample size that brings the long side near 1280 px, keeping very long images readable. */
    static int sampleSize(int width, int height) {
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        if (longSide <= 0) {
            return 1;
        }
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625f) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide < 10240) {
                return 4;
            }
            return Math.max(1, longSide / 1280);
        } else if (scale <= 0.5625f && scale > 0.5f) {
            return Math.max(1, longSide / 1280);
        }
        return Math.max(1, (int) Math.ceil(longSide / (1280.0 / scale)));
    }

    private static int rotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
