package app.listener2;

/**
 * Provides three camera status values.
 */
public interface CameraStatusProvider {
    /** Returns the camera device state. */
    androidx.camera.core.impl.c_2 getState();

    /** Returns the operating mode of the camera device. */
    androidx.camera.core.impl.b_2 getMode();

    /** Returns the operating level of the camera device. */
    androidx.camera.core.impl.d_2 getLevel();

    /**
     * A {@link CameraStatusProvider} which reports state, mode and level as unknown.
     */
    final class UnknownStatus implements CameraStatusProvider {

        /**
         * Every getter returns the same UNKNOWN constant and no state is kept, so one instance can
         * be shared.
         */
        @Override
        public androidx.camera.core.impl.c_2 getState() {
            return androidx.camera.core.impl.c_2.UNKNOWN;
        }

        @Override
        public androidx.camera.core.impl.b_2 getMode() {
            return androidx.camera.core.impl.b_2.UNKNOWN;
        }

        @Override
        public androidx.camera.core.impl.d_2 getLevel() {
            return androidx.camera.core.impl.d_2.UNKNOWN;
        }
    }
}
