package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class ResultLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static ResultLiveDataInitializer INSTANCE = new ResultLiveDataInitializer();

    public ResultLiveDataInitializer() {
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
