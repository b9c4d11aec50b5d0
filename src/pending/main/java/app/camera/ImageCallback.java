/*
 * Session listener that hands the image taken from a session to a completer, or passes the session
 * to a PendingSurface while holding that surface's lock.
 */
package app.camera;

import app.listener2.CameraSession;
import completion.FutureCompletion;

public final class ImageCallback implements CameraSession.OnSessionListener {

    public final int mode;
    public final Object target;

    public ImageCallback(FutureCompletion.Completer completer) {
        this.mode = 0;
        this.target = completer;
    }

    @Override // app.listener2.CameraSession.OnSessionListener
    public final void onSession(CameraSession cameraSession) {
        switch (this.mode) {
            case 0:
                {
                    FutureCompletion.Completer completer = (FutureCompletion.Completer) this.target;
                    try {
                        ImageProxy image = cameraSession.getConfig();
                        if (image != null) {
                            // If the completer is already done and refuses the image, the image is
                            // closed here so it is not left open; a null image fails the completer
                            // instead.
                            if (!completer.set(image)) {
                                image.close();
                            }
                        } else {
                            completer.setException(new IllegalStateException("Unable to acquire image"));
                        }
                    } catch (IllegalStateException e) {
                        completer.setException(e);
                    }
                    return;
                }
            default:
                {
                    PendingSurface pendingSurface = (PendingSurface) this.target;
                    synchronized (pendingSurface.lock) {
                        pendingSurface.onImage(cameraSession);
                        return;
                    }
                }
        }
    }
}
