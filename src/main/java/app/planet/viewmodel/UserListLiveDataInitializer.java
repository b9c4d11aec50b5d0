package app.planet.viewmodel;

import androidx.lifecycle.z_2;

public final class UserListLiveDataInitializer extends be.l_2 implements ae.a_2 {
    public final static UserListLiveDataInitializer INSTANCE = new UserListLiveDataInitializer();

    public UserListLiveDataInitializer() {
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
