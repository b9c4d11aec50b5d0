/*
 * A shared no-argument supplier that hands out a new, empty mutable ArrayList on every call, so
 * callers never share one list.
 */
package app.shop;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListProvider extends Lambda implements Function0 {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public final Object invoke() {
        return new ArrayList();
    }

    public EmptyListProvider() {
        super(0);
    }
}
