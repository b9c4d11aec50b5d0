/*
 * Output configuration that also holds a lock, a Surface, a reader, a parent config and a closed
 * flag; construction passes null and 0 to OutputConfig.
 */
package app.camera;

import android.view.Surface;

import app.listener2.CameraSession;
import app.listener2.OutputConfig;

public final class PendingSurface extends OutputConfig {
    public Object lock;
    public Surface surface;
    public boolean closed;
    public ReaderProxy reader;
    public OutputConfig parent;

    public void onImage(CameraSession cameraSession) {
        throw null;
    }

    protected PendingSurface() {
        super(null, 0);
    }
}
