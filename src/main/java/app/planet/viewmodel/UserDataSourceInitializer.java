/*
 * Supplies a new BannerRepository on each invoke. UserPostViewModel wraps it in LazyKt.lazy, so
 * one repository is built per view model on first use.
 */
package app.planet.viewmodel;

import api.remote.BannerRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserDataSourceInitializer extends Lambda implements Function0 {
    public static final UserDataSourceInitializer INSTANCE = new UserDataSourceInitializer();

    public UserDataSourceInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new BannerRepository();
    }
}
