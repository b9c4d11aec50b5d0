/*
 * Builds a fresh UserRepository on each invoke. UserPostViewModel passes it to LazyKt.lazy, so
 * each view model instance gets one repository.
 */
package app.planet.viewmodel;

import api.remote.UserRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostRepositoryInitializer extends Lambda implements Function0 {
    public static final PostRepositoryInitializer INSTANCE = new PostRepositoryInitializer();

    public PostRepositoryInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new UserRepository(null, 1);
    }
}
