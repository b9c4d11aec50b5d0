/*
 * Session listener that takes the session's image, logs it as discarded and closes it; the class
 * has no state and is shared through INSTANCE.
 */
package app.camera;

import android.util.Log;

import app.listener2.CameraSession;

public final class DiscardImageCallback implements CameraSession.OnSessionListener {

    public static final DiscardImageCallback INSTANCE = new DiscardImageCallback();

    @Override // app.listener2.CameraSession.OnSessionListener
    public final void onSession(CameraSession cameraSession) {
        CaptureController.Tag tag = CaptureController.TAG;
        try {
            ImageProxy config = cameraSession.getConfig();
            try {
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + config);
                if (config != null) {
                    config.close();
                }
            } catch (Throwable th) {
                // If logging throws, the image is still closed, any failure in close is added as
                // suppressed, and the first error is rethrown.
                if (config != null) {
                    try {
                        config.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
