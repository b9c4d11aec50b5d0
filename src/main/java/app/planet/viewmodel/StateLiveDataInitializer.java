package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateLiveDataInitializer extends Lambda implements Function0 {
    public static final StateLiveDataInitializer INSTANCE = new StateLiveDataInitializer();

    public StateLiveDataInitializer() {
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
