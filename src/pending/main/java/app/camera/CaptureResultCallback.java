/*
 * Turns a capture-result check into a future. When the adapter supplies a completer, a handler
 * carrying the session, callback, start time, timeout and tag is queued on the session's pending
 * list, and the completer is handed to that handler.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

public final class CaptureResultCallback implements Resolver {

    public final Object tag;

    public final long startTime;

    public final CameraController.Session session;

    public final CameraController.Session.Callback callback;

    public final long timeout;

    public CaptureResultCallback(CameraController.Session session, CameraController.Session.Callback callback, long startTime, long timeout, Object tag) {
        this.session = session;
        this.callback = callback;
        this.startTime = startTime;
        this.timeout = timeout;
        this.tag = tag;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        CameraController.Session session = this.session;
        CameraController.Session.Callback callback = this.callback;
        long startTime = this.startTime;
        long timeout = this.timeout;
        Object tag = this.tag;
        CaptureResultHandler captureResultHandler = new CaptureResultHandler(session, callback, completer, startTime, timeout, tag);
        // The add is made while holding the list's own monitor, so code that locks the same list
        // sees either no handler or the whole add.
        synchronized (session.pending) {
            session.pending.add(captureResultHandler);
        }
        // The returned string only labels the future for debugging.
        return "checkCaptureResult";
    }
}
