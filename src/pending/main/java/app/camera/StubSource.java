/*
 * Camera session type that declares close and an addListener taking a session listener and an
 * executor.
 */
package app.camera;

import java.util.concurrent.Executor;

import app.listener2.CameraSession;

public class StubSource implements CameraSession {
    public void close() {
        throw null;
    }

    public void addListener(CameraSession.OnSessionListener onListener, Executor executor) {
        throw null;
    }
}
