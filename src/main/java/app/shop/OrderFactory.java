/*
 * Returns a new, empty MutableLiveData on every invocation. OrderViewModel's public order field
 * uses the shared INSTANCE to create its single-order holder lazily.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderFactory extends Lambda implements Function0 {
    public static final OrderFactory INSTANCE = new OrderFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public OrderFactory() {
        super(0);
    }
}
