package app.feed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.lanviza.global.App;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Luban;

public final class ImageCompressor {


    /**
     * Suspends until the compressor reports a file, then resumes with that file's absolute path.
     */
    public final Object compress(String str, final kotlin.coroutines.Continuation<? super String> continuation) {
        kotlinx.coroutines.CancellableContinuationImpl continuationImpl = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        continuationImpl.initCancellability();
        App app = App.getInstance();
        Luban.Builder lubanBuilder = Luban.with(app).load(str);
        File externalCacheDir;
        File parentFile;
        String rootPath;
        if ("mounted".equals(Environment.getExternalStorageState())
                && (externalCacheDir = app.getExternalCacheDir()) != null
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
        lubanBuilder.setTargetDir(imageCacheRootPath);
        lubanBuilder.ignoreBy(150);
        // Paths the predicate rejects, such as GIFs, are not compressed.
        lubanBuilder.filter(NonGifPredicate.instance);
        lubanBuilder.setCompressListener(new CompressCallback(continuationImpl));
        // Sources run one after another on the shared serial executor.
        lubanBuilder.launch();
        // Returns the suspension marker unless the continuation was already resumed.
        Object result = continuationImpl.getResult();
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public static final ImageCompressor instance = new ImageCompressor();

    public static final class NonGifPredicate implements top.zibin.luban.CompressionPredicate {
        public static final NonGifPredicate instance = new NonGifPredicate();

        /**
         * Rejects empty paths and paths matched against ".gif" after lower-casing, so photo.GIF is
         * treated like photo.gif.
         */
        @Override
        public final boolean apply(String str) {
            if (!TextUtils.isEmpty(str)) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "path");
                String lowerCase = str.toLowerCase();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                if (!lowerCase.endsWith(".gif")) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class CompressCallback implements top.zibin.luban.OnCompressListener {
        public final kotlinx.coroutines.CancellableContinuation<String> continuation;

        public CompressCallback(kotlinx.coroutines.CancellableContinuation<? super String> continuation) {
            this.continuation = (kotlinx.coroutines.CancellableContinuation<String>) continuation;
        }

        @Override
        public void onError(Throwable th) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(File file) {
            // A null file also leaves the continuation unresumed.
            if (file != null) {
                this.continuation.resumeWith(file.getAbsolutePath());
            }
        }
    }
}
