package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class UserPostsLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static UserPostsLiveDataInitializer INSTANCE = new UserPostsLiveDataInitializer();

    public UserPostsLiveDataInitializer() {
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
