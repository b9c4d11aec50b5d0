package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class UserPostErrorLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static UserPostErrorLiveDataInitializer INSTANCE = new UserPostErrorLiveDataInitializer();

    public UserPostErrorLiveDataInitializer() {
        super(0);
    }

    /**
     * Returns a new z_2 on every call, so no two holders share one.
     */
    @Override
    public Object invoke() {
        return new z_2<>();
    }
}
