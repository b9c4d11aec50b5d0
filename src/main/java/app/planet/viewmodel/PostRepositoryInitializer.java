package app.planet.viewmodel;

import api.remote.UserRepository;

public final class PostRepositoryInitializer extends be.l_2 implements ae.a_2 {
    public static final PostRepositoryInitializer INSTANCE = new PostRepositoryInitializer();

    public PostRepositoryInitializer() {
        super(0);
    }

    /**
     * Each call builds a separate UserRepository; the singleton itself keeps no state.
     */
    @Override
    public Object invoke() {
        return new UserRepository(null, 1);
    }
}
