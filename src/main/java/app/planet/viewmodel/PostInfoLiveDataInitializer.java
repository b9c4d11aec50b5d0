package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class PostInfoLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static PostInfoLiveDataInitializer INSTANCE = new PostInfoLiveDataInitializer();

    public PostInfoLiveDataInitializer() {
        super(0);
    }

    /**
     * Returns a new z_2 on every call; the INSTANCE keeps no state.
     */
    @Override
    public Object invoke() {
        return new z_2<>();
    }
}
