package app.listener2;

import android.util.Size;
import android.view.Surface;

/**
 * An {@link OutputConfig} backed by a {@link Surface}.
 */
public final class SurfaceOutputConfig extends OutputConfig {

    public final Surface surface;

    public SurfaceOutputConfig(Surface surface, Size size, int imageFormat) {
        // The super call must come first. Size and format are kept by OutputConfig.
        super(size, imageFormat);
        this.surface = surface;
    }

}
