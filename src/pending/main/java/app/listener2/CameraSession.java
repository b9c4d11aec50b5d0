/*
 * Camera session contract with config and capture-request accessors, cancel and close, plus a
 * callback that receives a session.
 */
package app.listener2;

import app.camera.ImageProxy;

public interface CameraSession {

    ImageProxy getConfig();

    void cancel();

    ImageProxy getCaptureRequest();

    void close();

    public interface OnSessionListener {

        void onSession(CameraSession session);

    }

}
