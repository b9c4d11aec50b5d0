package app.planet.viewmodel;

import api.remote.UserRepository;

public final class PostRepositoryInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
