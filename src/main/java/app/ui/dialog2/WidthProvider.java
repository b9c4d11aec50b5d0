/*
 * Lazy source for BottomDialog's horizontal margin: invoke returns the int fixed at construction,
 * boxed.
 */
package app.ui.dialog2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WidthProvider extends Lambda implements Function0 {
    public final int value;

    @Override
    public Object invoke() {
        return value;
    }

    public WidthProvider(int value) {
        super(0);
        this.value = value;
    }
}
