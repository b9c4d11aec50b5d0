package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserPostsLiveDataInitializer extends Lambda implements Function0 {
    public final static UserPostsLiveDataInitializer INSTANCE = new UserPostsLiveDataInitializer();

    public UserPostsLiveDataInitializer() {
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
