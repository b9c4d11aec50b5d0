/*
 * Extends BaseListener with a single field holding the completer passed at construction.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import app.listener2.BaseListener;

public class CompleterCallback extends BaseListener {

    public final Completer completer;

    public CompleterCallback(CameraController cameraController, Completer completer) {
        this.completer = completer;
    }
}
