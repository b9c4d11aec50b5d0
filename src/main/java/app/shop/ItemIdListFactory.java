package app.shop;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the empty, mutable item-id list of ShopHomeFragment.CollectionPagerAdapter; ScreenObserver
 * refills it whenever the collections change.
 */
public final class ItemIdListFactory extends Lambda implements Function0 {
    public static final ItemIdListFactory INSTANCE = new ItemIdListFactory();

    public ItemIdListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<Long>();
    }
}
