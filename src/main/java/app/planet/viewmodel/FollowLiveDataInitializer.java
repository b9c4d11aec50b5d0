package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowLiveDataInitializer extends Lambda implements Function0 {
    public final static FollowLiveDataInitializer INSTANCE = new FollowLiveDataInitializer();

    public FollowLiveDataInitializer() {
        super(0);
    }

    /**
     * Returns a new MutableLiveData per call; the INSTANCE keeps no state.
     */
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
