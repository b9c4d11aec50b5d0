package app.viewmodel;

import ae.Function0;
import be.Lambda;

/**
 * Each invoke returns a fresh holder, so only the lazy field keeps a single instance.
 */
public final class ActionStateInit extends Lambda implements Function0<androidx.lifecycle.z_2<Object>> {

    public static final ActionStateInit INSTANCE = new ActionStateInit();

    public ActionStateInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<Object> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
