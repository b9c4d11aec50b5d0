/*
 * Reports a camera's id and its sensor rotation for a given relative rotation.
 */
package app.camera;

public interface CameraInfoProvider {
    String getCameraId();

    int getSensorRotationDegrees(int relativeRotation);
}
