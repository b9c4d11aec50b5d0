package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class FollowLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static FollowLiveDataInitializer INSTANCE = new FollowLiveDataInitializer();

    public FollowLiveDataInitializer() {
        super(0);
    }

    /**
     * Returns a new z_2 per call; the INSTANCE keeps no state.
     */
    @Override
    public Object invoke() {
        return new z_2<>();
    }
}
