/*
 * Runnable that hands a stored TransformInfo to a surface listener by casting the listener to
 * SurfaceCallbacks and calling onTransformInfo.
 */
package app.camera;

import preview.SurfaceCallbacks;

public final class CallbackTask implements Runnable {
    public final int mode;
    public final SurfaceRequest.SurfaceListener callback;
    public final SurfaceRequest.TransformInfo result;

    public CallbackTask(SurfaceRequest.SurfaceListener surfaceListener, SurfaceRequest.TransformInfo transformInfo, int i) {
        this.mode = i;
        this.callback = surfaceListener;
        this.result = transformInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same call, so mode does not change what runs; a listener that is
        // not SurfaceCallbacks throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((SurfaceCallbacks) this.callback).onTransformInfo(this.result);
                break;
            default:
                ((SurfaceCallbacks) this.callback).onTransformInfo(this.result);
                break;
        }
    }
}
