package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke returns a fresh holder, so only the lazy field keeps a single instance.
 */
public final class ActionStateInit extends Lambda<androidx.lifecycle.MutableLiveData<Object>> implements Function0<androidx.lifecycle.MutableLiveData<Object>> {

    public static final ActionStateInit INSTANCE = new ActionStateInit();

    public ActionStateInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<Object> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
