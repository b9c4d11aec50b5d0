/*
 * Holds the state of a request for a camera output Surface: its resolution, the deferrable output
 * config, a surface future with its completer, and a separate Void close completer. It also holds
 * the executor, listener and TransformInfo through which transform updates reach listeners, as
 * CallbackTask does.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import app.listener2.CameraInternal;
import app.listener2.OutputConfig;
import async.FutureResult;
import completion.FutureCompletion;
import util.ValueConsumer;

public final class SurfaceRequest {
    public Size resolution;
    public OutputConfig deferrableSurface;
    public FutureResult<Surface> surfaceFuture;
    public FutureCompletion.Completer<Surface> surfaceCompleter;
    public FutureCompletion.Completer<Void> closeCompleter;
    public Executor executor;
    public SurfaceListener listener;
    public TransformInfo transformInfo;
    public CameraInternal camera;
    public boolean hasRotation;

    public abstract static class ResultCode {
        public abstract int getResultCode();
    }

    public abstract static class TransformInfo {
        public abstract Rect getCropRect();

        public abstract int getRotationDegrees();

        public abstract int getTargetRotation();
    }

    /**
     * Marker interface with no methods; CallbackTask casts it to SurfaceCallbacks to deliver
     * transform info.
     */
    public interface SurfaceListener {
    }

    public void provideSurface(Surface surface, Executor executor, ValueConsumer<ResultCode> resultListener) {
        throw null;
    }
}
