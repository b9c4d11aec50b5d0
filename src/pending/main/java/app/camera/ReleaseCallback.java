/*
 * Callback for a Void result that clears stateKey on owner whether the work succeeds or fails;
 * only on failure is the Throwable passed to completer.b.
 */
package app.camera;

public class ReleaseCallback implements q.c_2<Void> {

    public final ImageCapture owner;
    public final ImageCapture.Key stateKey;
    public final z.c_2.a_2 completer;

    public ReleaseCallback(ImageCapture owner, ImageCapture.Key stateKey, z.c_2.a_2 completer) {
        this.owner = owner;
        this.stateKey = stateKey;
        this.completer = completer;
    }

    @Override
    public void a(Throwable t) {
        this.owner.clearState(this.stateKey);
        this.completer.b(t);
    }

    @Override
    public void onSuccess(Void result) {
        this.owner.clearState(this.stateKey);
    }
}
