/*
 * Creates a new BannerRepository on each invoke; CategoryViewModel hands the shared INSTANCE to
 * LazyKt.lazy, so each view model builds its repository once.
 */
package app.ui;

import api.remote.BannerRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepositoryInit extends Lambda<BannerRepository> implements Function0<BannerRepository> {
    public static final RepositoryInit INSTANCE = new RepositoryInit();

    public RepositoryInit() {
        super(0);
    }

    public final BannerRepository invoke() {
        return new BannerRepository();
    }
}
