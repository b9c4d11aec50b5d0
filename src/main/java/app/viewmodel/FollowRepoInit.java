package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import remote.FollowRepository;

/**
 * Lazy initializer for followRepository. Every invoke constructs a separate FollowRepository.
 */
public final class FollowRepoInit extends Lambda<FollowRepository> implements Function0<FollowRepository> {

    public static final FollowRepoInit INSTANCE = new FollowRepoInit();

    public FollowRepoInit() {
        super(0);
    }

    @Override
    public final FollowRepository invoke() {
        return new FollowRepository();
    }
}
