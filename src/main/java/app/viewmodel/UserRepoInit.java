/*
 * Builds the UserRepository behind ProfileViewModel's userRepository field, passing null and 1 to
 * its constructor.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import api.remote.UserRepository;

public final class UserRepoInit extends Lambda<UserRepository> implements Function0<UserRepository> {

    public static final UserRepoInit INSTANCE = new UserRepoInit();

    public UserRepoInit() {
        super(0);
    }

    @Override
    public final UserRepository invoke() {
        return new UserRepository(null, 1);
    }
}
