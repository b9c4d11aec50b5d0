/*
 * Turns Luban's callback-based image compression into a suspending call. compress builds a
 * cancellable continuation and configures Luban for one source path. The output goes to a target
 * directory beside the app's external cache. It registers CompressCallback, which resumes the
 * continuation with the output path on success or with the exception on error. NonGifPredicate
 * decides which paths Luban treats as compressible.
 */
package app.feed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.lanviza.global.App;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ImageCompressor {


    /**
     * Suspends until the compressor reports a file, then resumes with that file's absolute path,
     * or with the compressor's error.
     */
    public final Object compress(String str, final Continuation<? super String> continuation) {
        // initCancellability must run before the continuation is handed to the callback, so that
        // cancellation of the caller is tracked.
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        continuationImpl.initCancellability();
        App app = App.getInstance();
        Luban.Builder lubanBuilder = Luban.with(app).load(str);
        File externalCacheDir;
        File parentFile;
        String rootPath;
        // When storage is mounted, the root is the parent of the external cache dir: for example,
        // .../Android/data/<package>/cache gives .../Android/data/<package>. Otherwise the root is
        // empty and the target becomes /files/photobox_image.
        if ("mounted".equals(Environment.getExternalStorageState())
                && (externalCacheDir = app.getExternalCacheDir()) != null
                && (parentFile = externalCacheDir.getParentFile()) != null) {
            rootPath = parentFile.getAbsolutePath();
        } else {
            rootPath = "";
        }
        String imageCacheRootPath = rootPath + "/files/photobox_image";
        File fd = new File(imageCacheRootPath);
        if (!fd.exists()) {
            fd.mkdirs();
        }
        lubanBuilder.setTargetDir(imageCacheRootPath);
        // Sources below 150 KB are passed through without compression.
        lubanBuilder.ignoreBy(150);
        // GIFs and empty paths fail the predicate and are not compressed.
        lubanBuilder.filter(NonGifPredicate.instance);
        lubanBuilder.setCompressListener(new CompressCallback(continuationImpl));
        // Sources run one after another on the shared serial executor.
        lubanBuilder.launch();
        // Returns COROUTINE_SUSPENDED until a callback resumes the continuation, or returns the
        // result directly if a callback already did.
        Object result = continuationImpl.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public static final ImageCompressor instance = new ImageCompressor();

    /**
     * Returns true only for a non-empty path whose lowercase form does not end in .gif: photo.GIF
     * gives false and photo.jpg gives true.
     */
    public static final class NonGifPredicate implements CompressionPredicate {
        public static final NonGifPredicate instance = new NonGifPredicate();

        @Override
        public final boolean apply(String str) {
            if (!TextUtils.isEmpty(str)) {
                Intrinsics.checkNotNullExpressionValue(str, "path");
                String lowerCase = str.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                if (!lowerCase.endsWith(".gif")) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Holds the continuation created in compress. onStart does nothing, and only onError or an
     * onSuccess with a non-null file resumes the continuation.
     */
    public static final class CompressCallback implements OnCompressListener {
        public final CancellableContinuation<String> continuation;

        public CompressCallback(CancellableContinuation<? super String> continuation) {
            this.continuation = (CancellableContinuation<String>) continuation;
        }

        @Override
        public void onError(Throwable th) {
            // The failure result makes the suspended caller throw th.
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(File file) {
            if (file != null) {
                this.continuation.resumeWith(file.getAbsolutePath());
            }
        }
    }
}
