/*
 * Creates a new UserRepository on each invoke. PlanetViewModel passes it to LazyKt.lazy, so each
 * view model owns one repository.
 */
package app.planet.viewmodel;

import api.remote.UserRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepositoryInitializer extends Lambda implements Function0 {
    public static final RepositoryInitializer INSTANCE = new RepositoryInitializer();

    public RepositoryInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new UserRepository(null, 1);
    }
}
