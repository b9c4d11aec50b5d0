package app.feed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.lanviza.global.App;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.camera.y0_2;

public final class ImageCompressor {


    /**
     * Suspends until the compressor reports a file, then resumes with that file's absolute path.
     */
    public final Object compress(String str, final kotlin.coroutines.Continuation<? super String> continuation) {
        kotlinx.coroutines.CancellableContinuationImpl continuationImpl = new kotlinx.coroutines.CancellableContinuationImpl<>(y0_2.o(continuation), 1);
        continuationImpl.v();
        App app = App.getInstance();
        top.zibin.luban.e_2.a_2 lubanBuilder = new top.zibin.luban.e_2.a_2(app);
        lubanBuilder.f.add(new top.zibin.luban.d_2(lubanBuilder, str));
        int storageFlag = e5.g_2.a;
        File externalCacheDir;
        File parentFile;
        String rootPath;
        if ("mounted".equals(Environment.getExternalStorageState())
                && (externalCacheDir = e5.n_2.a().getExternalCacheDir()) != null
                && (parentFile = externalCacheDir.getParentFile()) != null) {
            rootPath = parentFile.getAbsolutePath();
        } else {
            rootPath = "";
        }
        // The output folder is the parent of the external cache plus /files/photobox_image.
        // Without mounted storage the root part is empty.
        String imageCacheRootPath = rootPath + "/files/photobox_image";
        File fd = new File(imageCacheRootPath);
        if (!fd.exists()) {
            fd.mkdirs();
        }
        lubanBuilder.b = imageCacheRootPath;
        lubanBuilder.c = 150;
        // Paths the predicate rejects, such as GIFs, are not compressed.
        lubanBuilder.e = NonGifPredicate.instance;
        lubanBuilder.d = new CompressCallback(continuationImpl);
        top.zibin.luban.e_2 compressor = new top.zibin.luban.e_2(lubanBuilder, null);
        Context context = lubanBuilder.a;
        List<top.zibin.luban.c_2> providers = compressor.e;
        if (providers == null || providers.size() == 0 && compressor.c != null) {
            compressor.c.a(new NullPointerException("image file cannot be null"));
        }
        Iterator<top.zibin.luban.c_2> iterator = compressor.e.iterator();
        while (iterator.hasNext()) {
            top.zibin.luban.c_2 provider = iterator.next();
            // Sources run one after another on the shared serial executor. Each is removed from
            // the list once queued.
            AsyncTask.SERIAL_EXECUTOR.execute(new nh.b_2(compressor, context, provider));
            iterator.remove();
        }
        // Returns the suspension marker unless the continuation was already resumed.
        Object result = continuationImpl.u();
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public static final ImageCompressor instance = new ImageCompressor();

    public static final class NonGifPredicate implements nh.a_2 {
        public static final NonGifPredicate instance = new NonGifPredicate();

        /**
         * Rejects empty paths and paths matched against ".gif" after lower-casing, so photo.GIF is
         * treated like photo.gif.
         */
        @Override
        public final boolean a(String str) {
            if (!TextUtils.isEmpty(str)) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "path");
                String lowerCase = str.toLowerCase();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                if (!je.n_2.d0(lowerCase, ".gif", false, 2)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class CompressCallback implements nh.c_2 {
        public final kotlinx.coroutines.CancellableContinuation<String> continuation;

        public CompressCallback(kotlinx.coroutines.CancellableContinuation<? super String> continuation) {
            this.continuation = (kotlinx.coroutines.CancellableContinuation<String>) continuation;
        }

        @Override
        public void a(Throwable th) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void b(File file) {
            // A null file also leaves the continuation unresumed.
            if (file != null) {
                this.continuation.resumeWith(file.getAbsolutePath());
            }
        }
    }
}
