package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ErrorLiveDataInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final static ErrorLiveDataInitializer INSTANCE = new ErrorLiveDataInitializer();

    public ErrorLiveDataInitializer() {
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
