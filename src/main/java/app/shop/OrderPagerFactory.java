/*
 * Creates a new ShopDao, passing null and 1, on each invocation. OrderViewModel's pagerState field
 * uses the shared INSTANCE as its lazy initializer.
 */
package app.shop;

import api.remote.ShopDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderPagerFactory extends Lambda implements Function0 {
    public static final OrderPagerFactory INSTANCE = new OrderPagerFactory();

    @Override
    public Object invoke() {
        return new ShopDao(null, 1);
    }

    public OrderPagerFactory() {
        super(0);
    }
}
