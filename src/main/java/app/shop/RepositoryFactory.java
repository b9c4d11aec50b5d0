package app.shop;

import api.remote.BannerRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the BannerRepository that HomeViewModel keeps in its lazy repository field.
 */
public final class RepositoryFactory extends Lambda implements Function0 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    @Override
    public Object invoke() {
        return new BannerRepository();
    }

    public RepositoryFactory() {
        super(0);
    }
}
