/*
 * Two asynchronous steps of a still-capture chain, chosen by mode, that work on a shared
 * CaptureState. Mode 0 records the camera status, may mark autofocus as triggered and decides
 * whether the flash sequence starts. Mode 1 waits for a capture result only when pre-capture is
 * needed or flash has started. Both steps return futures, so they can be linked with
 * transformAsync.
 */
package app.camera;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.listener2.CameraStatusProvider;
import app.listener2.ControlAdapter;
import async.FutureResult;
import executors.CollectionUtil;
import futures.AsyncTransform;
import futures.FutureUtils;
import futures.ResolvedFuture;

public final class CaptureChainFunction implements AsyncTransform {
    public final int mode;
    public final CaptureController camera;
    public final CaptureController.CaptureState state;

    public CaptureChainFunction(CaptureController captureController, CaptureController.CaptureState captureState, int i) {
        this.mode = i;
        this.camera = captureController;
        this.state = captureState;
    }

    @Override // futures.AsyncTransform
    public final FutureResult apply(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    CaptureController captureController = this.camera;
                    CaptureController.CaptureState captureState = this.state;
                    // The incoming value must be a CameraStatusProvider, and it is stored in the
                    // shared state before any check below reads it.
                    CameraStatusProvider cameraStatusProvider = (CameraStatusProvider) obj;
                    Objects.requireNonNull(captureController);
                    captureState.cameraStatus = cameraStatusProvider;
                    // Autofocus is marked triggered only when pre-capture is needed, AF mode is
                    // ON_MANUAL_AUTO and AF state is INACTIVE. The trigger here is an
                    // already-completed future holding an UnknownStatus, with IdleRunnable
                    // attached on the direct executor.
                    if (captureController.needsPreCapture
                            && cameraStatusProvider.getAfMode() == androidx.camera.core.impl.c_2.ON_MANUAL_AUTO
                            && captureState.cameraStatus.getAfState() == androidx.camera.core.impl.d_2.INACTIVE) {
                        DebugLog.debug("ImageCapture", "triggerAf");
                        captureState.afTriggered = true;
                        Objects.requireNonNull((ControlAdapter) captureController.getCameraControl());
                        FutureResult triggerFuture = FutureUtils.immediateFuture(new CameraStatusProvider.UnknownStatus());
                        IdleRunnable idleRunnable = IdleRunnable.INSTANCE;
                        Executor executor = CollectionUtil.directExecutor();
                        ((ResolvedFuture) triggerFuture).addListener(idleRunnable, executor);
                    }
                    // Flash mode 1 always starts flash, mode 0 starts it only when the AE state is
                    // FLASH_REQUIRED, mode 2 never starts it, and any other value raises
                    // AssertionError. Example: mode 0 with AE FLASH_REQUIRED sets flashStarted to
                    // true.
                    int flashMode = captureController.getFlashMode();
                    boolean startFlash = false;
                    if (flashMode != 0) {
                        if (flashMode != 1) {
                            if (flashMode != 2) {
                                throw new AssertionError(captureController.getFlashMode());
                            }
                        } else {
                            startFlash = true;
                        }
                    } else if (captureState.cameraStatus.getAeState() == androidx.camera.core.impl.b_2.FLASH_REQUIRED) {
                        startFlash = true;
                    }
                    FutureResult future;
                    if (startFlash) {
                        DebugLog.debug("ImageCapture", "startFlashSequence");
                        captureState.flashStarted = true;
                        Objects.requireNonNull((ControlAdapter) captureController.getCameraControl());
                        // Both branches return an already-completed null future; the only
                        // difference is the flashStarted flag.
                        future = FutureUtils.immediateFuture(null);
                    } else {
                        future = FutureUtils.immediateFuture(null);
                    }
                    return future;
                }
            default:
                {
                    CaptureController captureController2 = this.camera;
                    CaptureController.CaptureState captureState2 = this.state;
                    Void unused = (Void) obj;
                    FutureResult future;
                    // With no pre-capture and no flash, the wait is skipped and FALSE is returned
                    // at once. Otherwise waitFor gets a timeout of 5000 if flash started and 1000
                    // if not, with Boolean.FALSE as its third argument. Example: pre-capture
                    // needed without flash gives 1000.
                    if (!captureController2.needsPreCapture && !captureState2.flashStarted) {
                        future = FutureUtils.immediateFuture(Boolean.FALSE);
                    } else {
                        long timeout = captureState2.flashStarted ? 5000L : 1000L;
                        future = captureController2.captureResultWaiter.waitFor(
                                new BooleanResultAdapter(captureController2), timeout, Boolean.FALSE);
                    }
                    return future;
                }
        }
    }
}
