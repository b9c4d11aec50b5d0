/*
 * Passes a future's outcome on to a completer: success sets it to null, while failure is logged,
 * calls CameraProvider.shutdown() under CameraProvider.LOCK when no provider was given, and then
 * fails the completer with the same error.
 */
package app.camera;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public class CameraInitListener implements FutureCallback<Void> {

    public final CameraProvider cameraProvider;

    public final Completer completer;

    public CameraInitListener(Completer completer, CameraProvider cameraProvider) {
        this.completer = completer;
        this.cameraProvider = cameraProvider;
    }

    @Override
    public void onSuccess(Void result) {
        this.completer.set(null);
    }

    @Override
    public void onFailure(Throwable th) {
        Logger.e("CameraX", "CameraX initialize() failed", th);
        synchronized (CameraProvider.LOCK) {
            if (this.cameraProvider == null) {
                CameraProvider.shutdown();
            }
        }
        // The completer is failed only after shutdown() has been called, so anything waiting on it
        // sees the error afterwards.
        this.completer.setException(th);
    }
}
