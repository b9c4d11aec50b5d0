/*
 * Returns a fresh MutableLiveData per call. OrderViewModel uses the shared INSTANCE to lazily
 * build the holder it exposes as paged Order results.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrdersFactory extends Lambda implements Function0 {
    public static final OrdersFactory INSTANCE = new OrdersFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public OrdersFactory() {
        super(0);
    }
}
