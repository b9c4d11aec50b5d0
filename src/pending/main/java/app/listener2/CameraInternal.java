/*
 * Camera contract whose getCameraInfo returns the internal info from getCameraInfoInternal, and
 * which also exposes a state observable and a config sentinel.
 */
package app.listener2;

import app.camera.Camera;
import app.camera.CameraInfoProvider;
import app.camera.UseCase;

public interface CameraInternal extends Camera, UseCase.StateChangeCallback {

  @Override
  default CameraInfoProvider getCameraInfo() {
    return getCameraInfoInternal();
  }

  Observable<Object> getStateObservable();

  Sentinel getCameraConfig();

  InternalCameraInfo getCameraInfoInternal();

}
