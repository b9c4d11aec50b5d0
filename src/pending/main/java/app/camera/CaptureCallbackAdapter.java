/*
 * Declares no members; the constructor keeps nothing from its ImageCapture.
 */
package app.camera;

public class CaptureCallbackAdapter implements ImageCapture.ResultChecker.Condition<n.c_2> {

    public CaptureCallbackAdapter(ImageCapture imageCapture) {
    }

}
