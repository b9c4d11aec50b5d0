package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Boolean holder behind getFlag, built once per view model on first read.
 */
public final class FlagInit extends Lambda<androidx.lifecycle.MutableLiveData<Boolean>> implements Function0<androidx.lifecycle.MutableLiveData<Boolean>> {

    public static final FlagInit INSTANCE = new FlagInit();

    public FlagInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<Boolean> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
