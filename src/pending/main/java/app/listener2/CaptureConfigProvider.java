package app.listener2;

import java.util.List;

/** An interface that provides a list of capture configs. */
public interface CaptureConfigProvider {

    /**
     * Callers get a List. Whether it may be modified is left to the implementation.
     */
    List<androidx.camera.core.impl.f_2> getCaptureConfigs();
}
