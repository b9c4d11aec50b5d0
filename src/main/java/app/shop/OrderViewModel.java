/*
 * Keeps order screen state: one order, a paged order list and a ShopDao pager. Each is created
 * lazily by its singleton factory on the first getter call and reused afterwards.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import api.remote.ShopDao;
import app.ui.RequestViewModel;
import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.bean.graphql.PageResult;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class OrderViewModel extends RequestViewModel {
    /**
     * order is public, while orders and pagerState are private, so outside code reaches the latter
     * two only through their getters.
     */
    public final Lazy order = LazyKt.lazy(OrderFactory.INSTANCE);
    private final Lazy orders = LazyKt.lazy(OrdersFactory.INSTANCE);
    private final Lazy pagerState = LazyKt.lazy(OrderPagerFactory.INSTANCE);

    public final MutableLiveData<PageResult<Order>> getOrders() {
        return (MutableLiveData) this.orders.getValue();
    }

    public final MutableLiveData<Order> getOrder() {
        return (MutableLiveData) this.order.getValue();
    }

    public final ShopDao getPagerState() {
        return (ShopDao) this.pagerState.getValue();
    }
}
