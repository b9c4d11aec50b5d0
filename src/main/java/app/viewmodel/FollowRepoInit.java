/*
 * Supplies the UserRepository behind ProfileViewModel's followRepository field; unlike
 * UserRepoInit, it uses the no-argument constructor.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import api.remote.UserRepository;

/**
 * Lazy initializer for followRepository. Every invoke constructs a separate UserRepository.
 */
public final class FollowRepoInit extends Lambda<UserRepository> implements Function0<UserRepository> {

    /**
     * Stateless shared instance given to LazyKt.lazy.
     */
    public static final FollowRepoInit INSTANCE = new FollowRepoInit();

    public FollowRepoInit() {
        super(0);
    }

    @Override
    public final UserRepository invoke() {
        return new UserRepository();
    }
}
