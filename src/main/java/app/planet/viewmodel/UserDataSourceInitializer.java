package app.planet.viewmodel;

import api.remote.BannerRepository;

public final class UserDataSourceInitializer extends be.l_2 implements ae.a_2 {
    public static final UserDataSourceInitializer INSTANCE = new UserDataSourceInitializer();

    public UserDataSourceInitializer() {
        super(0);
    }

    /**
     * Each call builds a separate BannerRepository; the singleton itself keeps no state.
     */
    @Override
    public Object invoke() {
        return new BannerRepository();
    }
}
