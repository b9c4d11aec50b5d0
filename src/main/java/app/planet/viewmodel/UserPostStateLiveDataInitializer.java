package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserPostStateLiveDataInitializer extends Lambda implements Function0 {
    public static final UserPostStateLiveDataInitializer INSTANCE = new UserPostStateLiveDataInitializer();

    public UserPostStateLiveDataInitializer() {
        super(0);
    }

    /**
     * Returns a new MutableLiveData per call; the shared INSTANCE has no fields.
     */
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
