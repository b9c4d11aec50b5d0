package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.User;

/**
 * Holder for the user read through getUser, built on first access.
 */
public final class UserInit extends Lambda<androidx.lifecycle.MutableLiveData<User>> implements Function0<androidx.lifecycle.MutableLiveData<User>> {

    public static final UserInit INSTANCE = new UserInit();

    public UserInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<User> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
