/*
 * Camera info extension exposing a camera identifier and a boxed lens facing.
 */
package app.listener2;

import app.camera.CameraInfoProvider;

public interface InternalCameraInfo extends CameraInfoProvider {

  String getCameraId2();

  Integer getLensFacing();

}
