/*
 * Hands each pull-to-refresh event from the SmartRefresh layout to refresh on the ShopHomeFragment
 * fixed at construction; the RefreshLayout argument passed in is not used.
 */
package app.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.shop.ShopHomeFragment;

/**
 * Pull-to-refresh on the shop home reloads it.
 */
public final class RefreshCallback implements OnRefreshListener {
    public final ShopHomeFragment fragment;

    public RefreshCallback(ShopHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refresh();
    }
}
