/*
 * Runnable whose only effect is reading CaptureController.TAG, which initializes that class if it
 * has not been initialized yet.
 */
package app.camera;

public final class IdleRunnable implements Runnable {

    public static final IdleRunnable INSTANCE = new IdleRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        CaptureController.Tag tag = CaptureController.TAG;
    }
}
