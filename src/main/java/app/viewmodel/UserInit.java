/*
 * Builds the empty User MutableLiveData behind ProfileViewModel's currentUser field, read through
 * getUser and getUserLiveData.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.User;
import androidx.lifecycle.MutableLiveData;

public final class UserInit extends Lambda<MutableLiveData<User>> implements Function0<MutableLiveData<User>> {

    public static final UserInit INSTANCE = new UserInit();

    public UserInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<User> invoke() {
        return new MutableLiveData<>();
    }
}
