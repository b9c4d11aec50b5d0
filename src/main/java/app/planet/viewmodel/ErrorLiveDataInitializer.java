package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class ErrorLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static ErrorLiveDataInitializer INSTANCE = new ErrorLiveDataInitializer();

    public ErrorLiveDataInitializer() {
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
