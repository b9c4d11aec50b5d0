/*
 * Camera session object that carries a value, a name and a Void completer as public mutable
 * fields.
 */
package app.camera;

import app.listener2.CameraSession;
import app.listener2.CaptureConfigProvider;
import completion.FutureCompletion;

public class CallbackHolder implements CameraSession {
    public Object value;
    public String name;
    public FutureCompletion.Completer<Void> completer;

    public void configure(CaptureConfigProvider captureConfigProvider) {
        throw null;
    }
}
