/*
 * Serves as a function object whose job is chosen by mode: mode 0 moves an AddressViewModel from
 * UNINITIALIZED to INITIALIZING and returns z.c_2.a applied to a mode 1 CameraXInitResolver, while
 * mode 1 turns an ImageCapture capture bundle into one request per stage. CameraXInitResolver in
 * mode 0 builds the mode 0 form of this class, so the two classes call into each other during
 * startup. For capture, each stage's request builder goes to a CaptureRequestResolver, and their
 * futures are gathered into one returned future. Invalid bundles give an IllegalArgumentException
 * in a q.g_2.a_2, returned rather than thrown.
 */
package app.camera;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraXFunction implements q.a_2 {
    // 0 starts CameraX initialization, 1 issues a still capture request
    public final int mode;
    /**
     * Holds the AddressViewModel in mode 0 and the ImageCapture in mode 1; extra holds the Context
     * or the CaptureArgs, matching the constructor used.
     */
    public final Object owner;
    public final Object extra;

    @Override
    public final d9.a_2 apply(Object t) {
        switch (mode) {
            case 0: {
                final AddressViewModel addressViewModel = (AddressViewModel) owner;
                final Context context = (Context) extra;

                // The state check and the move to INITIALIZING both run under
                // addressViewModel.lock, so no other thread taking that lock can see UNINITIALIZED
                // between them.
                synchronized (addressViewModel.lock) {
                    androidx.appcompat.widget.j_2.r(addressViewModel.state == AddressViewModel.InitState.UNINITIALIZED,
                            "CameraX.initInternal() should only be called once per instance");
                    addressViewModel.state =
                            AddressViewModel.InitState.INITIALIZING;
                    return z.c_2.a(new CameraXInitResolver(addressViewModel, context, 1));
                }
            }

            default: {
                ImageCapture imageCapture = (ImageCapture) owner;
                ImageCapture.CaptureArgs args = (ImageCapture.CaptureArgs) extra;
                ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
                // Throws NullPointerException at once if owner is null, before any logging or
                // bundle lookup.
                Objects.requireNonNull(imageCapture);

                Logger.debug("ImageCapture", "issueTakePicture");
                // arrayList collects one future per stage; arrayList2 starts empty and the same
                // list is passed to every CaptureRequestResolver, so they all share it.
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList<>();
                n.l_2 bundle;
                String tagBundleKey = null;
                if (imageCapture.processingReader != null) {
                    bundle = imageCapture.getCaptureBundle(CaptureBundles.createDefault());
                    // A null bundle is checked only in this path.
                    if (bundle == null) {
                        return new q.g_2.a_2<>(new IllegalArgumentException(
                                "ImageCapture cannot set empty CaptureBundle."));
                    }
                    // Several stages need a captureProcessor, while a single stage passes without
                    // one. For example, two stages and no processor reach the error in the else
                    // branch, but two stages with a processor continue.
                    if (imageCapture.captureProcessor != null ||
                            bundle.a().size() <= 1) {
                        // Even with a processor the stage count is capped: three stages against a
                        // maxCaptureStages of 2 return an error, two pass.
                        if (bundle.a().size() > imageCapture.maxCaptureStages) {
                            return new q.g_2.a_2<>(new IllegalArgumentException(
                                    "ImageCapture has CaptureStages > Max CaptureStage size"));
                        }
                        // The bundle is given to the reader before any request is built, and the
                        // reader's tagBundleKey is read after that call.
                        imageCapture.processingReader.setCaptureBundle(bundle);
                        tagBundleKey = imageCapture.processingReader.tagBundleKey;

                        // Builds one request builder per stage, in bundle order; each starts from
                        // captureConfig's c and b, then gets every session camera capture callback
                        // and the output surface.
                        for (final androidx.camera.core.impl.f_2 fVar : bundle.a()) {
                            androidx.camera.core.impl.e_2.a_2 aVar = new androidx.camera.core.impl.e_2.a_2();
                            aVar.c = imageCapture.captureConfig.c;
                            aVar.b(imageCapture.captureConfig.b);
                            for (n.b_2 b_2 :
                                    Collections.unmodifiableList(
                                            imageCapture.sessionConfigBuilder.cameraCaptureCallbacks)) {
                                aVar.a(b_2);
                            }
                            n.o_2 outConfig = imageCapture.outputSurface;
                            aVar.a.add(outConfig);
                            // the rotation option is left out on devices with this quirk
                            boolean ignore =
                                    s.a_2.a.a(s.b_2.class)
                                            != null;
                            if (!ignore) {
                                ((androidx.camera.core.impl.n_2) aVar.b).n(androidx.camera.core.impl.e_2.e,
                                        androidx.camera.core.impl.n_2.s, args.rotation);
                            }
                            ((androidx.camera.core.impl.n_2) aVar.b).n(androidx.camera.core.impl.e_2.f,
                                    androidx.camera.core.impl.n_2.s, args.jpegQuality);
                            // The stage's own options are applied after rotation and JPEG quality
                            // have been set from args.
                            aVar.b(fVar.a().b);
                            if (tagBundleKey != null) {
                                // Stores the stage id under the reader's key, so each request
                                // carries the stage it belongs to.
                                aVar.e.a.put(tagBundleKey, fVar.getId());
                            }

                            aVar.a(imageCapture.metadataCallback);
                            // The future from z.c_2.a is added in stage order.
                            arrayList.add(z.c_2.a(new CaptureRequestResolver(imageCapture, aVar, arrayList2, fVar)));
                        }
                        // A null from getCamera() throws NullPointerException here, after the
                        // per-stage resolvers are created but before any combined future exists.
                        Objects.requireNonNull(imageCapture.getCamera());
                        // The per-stage futures are copied into a new list and passed with true
                        // and the executor from p.a_2.e().
                        q.h_2 allTasksCompletedFuture =
                                new q.h_2<>(
                                        new ArrayList<>(arrayList),
                                        true,
                                        p.a_2.e());
                        VoidResultFunction resultFunction = VoidResultFunction.INSTANCE;
                        Executor executor = p.a_2.e();
                        q.e_2 transform = new q.e_2(resultFunction);
                        // future wraps the combined object with VoidResultFunction.INSTANCE, is
                        // registered on its field e with the same executor, and is what the caller
                        // receives.
                        q.b_2 future = new q.b_2<>(transform, allTasksCompletedFuture);
                        allTasksCompletedFuture.e.d(future, executor);
                        return future;
                    } else {
                        return new q.g_2.a_2<>(new IllegalArgumentException(
                                "No CaptureProcessor can be found to process the images captured for multiple CaptureStages."));
                    }
                } else {
                    // Without processingReader the bundle comes from the same default, but any
                    // bundle of more than one stage is rejected; a single stage continues below.
                    bundle = imageCapture.getCaptureBundle(
                            CaptureBundles.createDefault());
                    if (bundle.a().size() > 1) {
                        return new q.g_2.a_2<>(new IllegalArgumentException(
                                "ImageCapture have no CaptureProcess set with CaptureBundle size > 1."));
                    }
                }
                // Reached only when processingReader is null; it repeats the request building
                // above, so a change to one loop must also go into the other. tagBundleKey is
                // still null here, so no stage id is stored.
                for (final androidx.camera.core.impl.f_2 fVar : bundle.a()) {
                    androidx.camera.core.impl.e_2.a_2 aVar = new androidx.camera.core.impl.e_2.a_2();
                    aVar.c = imageCapture.captureConfig.c;
                    aVar.b(imageCapture.captureConfig.b);
                    for (n.b_2 b_2 :
                            Collections.unmodifiableList(
                                    imageCapture.sessionConfigBuilder.cameraCaptureCallbacks)) {
                        aVar.a(b_2);
                    }
                    n.o_2 outConfig = imageCapture.outputSurface;
                    aVar.a.add(outConfig);
                    // the rotation option is left out on devices with this quirk
                    boolean ignore =
                            s.a_2.a.a(s.b_2.class)
                                    != null;
                    if (!ignore) {
                        ((androidx.camera.core.impl.n_2) aVar.b).n(androidx.camera.core.impl.e_2.e,
                                androidx.camera.core.impl.n_2.s, args.rotation);
                    }

                    ((androidx.camera.core.impl.n_2) aVar.b).n(androidx.camera.core.impl.e_2.f,
                            androidx.camera.core.impl.n_2.s, args.jpegQuality);
                    aVar.b(fVar.a().b);

                    if (tagBundleKey != null) {
                        aVar.e.a.put(tagBundleKey, fVar.getId());
                    }

                    aVar.a(imageCapture.metadataCallback);

                    arrayList.add(z.c_2.a(new CaptureRequestResolver(imageCapture, aVar, arrayList2, fVar)));
                }
                Objects.requireNonNull(imageCapture.getCamera());
                q.h_2 allTasksCompletedFuture =
                        new q.h_2<>(
                                new ArrayList<>(arrayList),
                                true,
                                p.a_2.e());
                VoidResultFunction resultFunction = VoidResultFunction.INSTANCE;
                Executor executor = p.a_2.e();
                q.e_2 transform = new q.e_2(resultFunction);
                q.b_2 future = new q.b_2<>(transform, allTasksCompletedFuture);
                allTasksCompletedFuture.e.d(future, executor);

                return future;
            }
        }
    }

    /**
     * Mode 1 constructor: captures with the given ImageCapture, using the rotation and JPEG
     * quality in captureArgs.
     */
    public CameraXFunction(ImageCapture imageCapture, ImageCapture.CaptureArgs captureArgs) {
        this.mode = 1;
        this.owner = imageCapture;
        this.extra = captureArgs;
    }

    /**
     * Mode 0 constructor, used by CameraXInitResolver mode 0 to start initialization of
     * addressViewModel with this Context.
     */
    public CameraXFunction(AddressViewModel addressViewModel, Context context) {
        this.mode = 0;
        this.owner = addressViewModel;
        this.extra = context;
    }
}
