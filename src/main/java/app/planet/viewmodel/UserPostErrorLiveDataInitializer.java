package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserPostErrorLiveDataInitializer extends Lambda implements Function0 {
    public final static UserPostErrorLiveDataInitializer INSTANCE = new UserPostErrorLiveDataInitializer();

    public UserPostErrorLiveDataInitializer() {
        super(0);
    }

    /**
     * Returns a new MutableLiveData on every call, so no two holders share one.
     */
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
