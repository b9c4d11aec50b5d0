package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class DraftLiveDataInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final static DraftLiveDataInitializer INSTANCE = new DraftLiveDataInitializer();

    public DraftLiveDataInitializer() {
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
