/*
 * Creates a new ShopDao with null and 1 on each call. HomeViewModel's lazy pagerState field uses
 * the shared INSTANCE to build its pager.
 */
package app.shop;

import api.remote.ShopDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagerFactory extends Lambda implements Function0 {
    public static final PagerFactory INSTANCE = new PagerFactory();

    @Override
    public Object invoke() {
        return new ShopDao(null, 1);
    }

    public PagerFactory() {
        super(0);
    }
}
