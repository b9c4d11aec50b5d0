package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class UserListLiveDataInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final static UserListLiveDataInitializer INSTANCE = new UserListLiveDataInitializer();

    public UserListLiveDataInitializer() {
        super(0);
    }

    /**
     * Returns a new MutableLiveData on every call; the INSTANCE keeps no state.
     */
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
