package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class CommentsLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static CommentsLiveDataInitializer INSTANCE = new CommentsLiveDataInitializer();

    public CommentsLiveDataInitializer() {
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
