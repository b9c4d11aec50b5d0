package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class UserPostStateLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public static final UserPostStateLiveDataInitializer INSTANCE = new UserPostStateLiveDataInitializer();

    public UserPostStateLiveDataInitializer() {
        super(0);
    }

    /**
     * Returns a new z_2 per call; the shared INSTANCE has no fields.
     */
    @Override
    public Object invoke() {
        return new z_2<>();
    }
}
