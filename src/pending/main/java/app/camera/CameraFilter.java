/*
 * Narrows a list of camera info providers; every implementation's getInitialFuture returns the
 * same NonNullIdentifier, which wraps a fresh Object created once.
 */
package app.camera;

import java.util.List;

import app.listener2.Identifier;
import app.listener2.NonNullIdentifier;

public interface CameraFilter {

    Identifier initialFuture = createInitialFuture();

    static Identifier createInitialFuture() {
        Object obj = new Object();
        return new NonNullIdentifier(obj);
    }

    default Identifier getInitialFuture() {
        return initialFuture;
    }

    List<CameraInfoProvider> filter(List<CameraInfoProvider> list);
}
