/*
 * Declares no members; the constructor ignores its ImageCapture argument.
 */
package app.camera;

public class BooleanResultAdapter implements ImageCapture.ResultChecker.Condition<Boolean> {

    public BooleanResultAdapter(ImageCapture imageCapture) {
    }


}
