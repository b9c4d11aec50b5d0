package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultLiveDataInitializer extends Lambda implements Function0 {
    public final static ResultLiveDataInitializer INSTANCE = new ResultLiveDataInitializer();

    public ResultLiveDataInitializer() {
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
