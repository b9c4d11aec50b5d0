/*
 * Lazy source for BottomDialog's height: invoke returns the int given at construction, boxed, and
 * never changes it.
 */
package app.ui.dialog2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
