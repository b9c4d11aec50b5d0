/*
 * Camera session type that adds no members of its own.
 */
package app.camera;

import app.listener2.CameraSession;

public final class NoOpCallback implements CameraSession {
}
