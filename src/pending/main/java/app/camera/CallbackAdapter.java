/*
 * Camera session listener that keeps a reference to a CallbackHolder in its public holder field.
 */
package app.camera;

import app.listener2.CameraSession;

public class CallbackAdapter implements CameraSession.OnSessionListener {
    public CallbackHolder holder;
}
