package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.graphql.User;

/**
 * Holder for the user read through getUser, built on first access.
 */
public final class UserInit extends Lambda implements Function0<androidx.lifecycle.z_2<User>> {

    public static final UserInit INSTANCE = new UserInit();

    public UserInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<User> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
