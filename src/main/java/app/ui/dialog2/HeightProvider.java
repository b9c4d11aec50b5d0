package app.ui.dialog2;

import ae.Function0;
import be.Lambda;

/**
 * Returns the fixed height given at construction, for BottomDialog's lazy value.
 */
public final class HeightProvider extends Lambda implements Function0 {
    public final int value;

    @Override
    public Object invoke() {
        return value;
    }

    public HeightProvider(int value) {
        super(0);
        this.value = value;
    }
}
