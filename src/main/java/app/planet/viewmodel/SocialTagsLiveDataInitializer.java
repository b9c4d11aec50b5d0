package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class SocialTagsLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static SocialTagsLiveDataInitializer INSTANCE = new SocialTagsLiveDataInitializer();

    public SocialTagsLiveDataInitializer() {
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
