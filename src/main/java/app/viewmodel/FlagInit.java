package app.viewmodel;

import ae.Function0;
import be.Lambda;

/**
 * Boolean holder behind getFlag, built once per view model on first read.
 */
public final class FlagInit extends Lambda implements Function0<androidx.lifecycle.z_2<Boolean>> {

    public static final FlagInit INSTANCE = new FlagInit();

    public FlagInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<Boolean> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
