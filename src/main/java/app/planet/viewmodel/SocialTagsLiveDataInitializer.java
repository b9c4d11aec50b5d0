package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocialTagsLiveDataInitializer extends Lambda implements Function0 {
    public final static SocialTagsLiveDataInitializer INSTANCE = new SocialTagsLiveDataInitializer();

    public SocialTagsLiveDataInitializer() {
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
