package app.viewmodel;

import ae.Function0;
import be.Lambda;
import remote.FollowRepository;

/**
 * Lazy initializer for followRepository. Every invoke constructs a separate FollowRepository.
 */
public final class FollowRepoInit extends Lambda implements Function0<FollowRepository> {

    public static final FollowRepoInit INSTANCE = new FollowRepoInit();

    public FollowRepoInit() {
        super(0);
    }

    @Override
    public final FollowRepository invoke() {
        return new FollowRepository();
    }
}
