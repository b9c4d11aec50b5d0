/*
 * Lets one object serve as a router result, refresh, load-more and tab-configuration listener for
 * several screens. Each constructor records the target and a kind code matching its type. Each
 * callback casts target to the type it expects, and switches on kind where one callback serves
 * more than one screen. A dispatcher must only be registered for callbacks that its target type
 * handles; any other pairing fails with a ClassCastException.
 */
package app.listener2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import app.binding.CheckoutBinding;
import app.callback.ListLoadListener;
import app.shop.ShopHomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.ui.info.AddressActivity;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.OrderListActivity;
import com.lanviza.global.ui.shop.SearchResultActivity;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterResult;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Forwards callbacks to the target object; {@code kind} tells which target type it holds.
 */
public final class CallbackDispatcher implements
        RouterResult.Listener, OnRefreshListener, OnLoadMoreListener,
        TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Kind codes set by the constructors: 5 address, 6 planet details, 7 checkout, 8 order list, 9
     * search result, 10 shop home, 11 follow list.
     */
    public final int kind;
    public final Object target;

    @Override
    public void onRefresh(RefreshLayout it) {
        // Only kind 8 is checked; every other kind falls to the follow-list branch, so a
        // dispatcher built for kind 11 reloads from page 1.
        switch (kind) {
            case 8:
                {
                    OrderListActivity activity = (OrderListActivity) target;
                    activity.loadOrders(false);
                    return;
                }
            default:
                {
                    FollowOrFollowersActivity activity = (FollowOrFollowersActivity) target;
                    int page = FollowOrFollowersActivity.INITIAL_PAGE;
                    activity.loadPage(1);
                    return;
                }
        }
    }

    /**
     * Ignores kind, so the target must be a SearchResultActivity; loadProducts is passed true,
     * where the order refresh passes false.
     */
    @Override
    public void onLoadMore(RefreshLayout it) {
        SearchResultActivity activity = (SearchResultActivity) target;
        int defaultValue = SearchResultActivity.defaultValue;
        activity.loadProducts(true);
    }

    /**
     * Takes the tab text from the collection at the same position in the fragment's adapter, so
     * position must be below the size of the collections list.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ShopHomeFragment fragment = (ShopHomeFragment) target;
        int index = ShopHomeFragment.DEFAULT_INDEX;
        ShopHomeFragment.CollectionPagerAdapter pagerAdapter = fragment.collectionAdapter;
        tab.setText(pagerAdapter.collections.get(position).getTitle());
    }

    @Override
    public void onActivityResult(Intent data) {
        // Kind 5 triggers an automatic refresh of the address list's refresh layout and kind 6
        // reloads the post; every other kind, in practice 7, is handled as checkout.
        switch (kind) {
            case 5:
                {
                    AddressActivity activity = (AddressActivity) target;
                    activity.getBinding().refreshLayout.autoRefresh();
                    return;
                }
            case 6:
                {
                    PlanetDetailsActivity activity = (PlanetDetailsActivity) target;
                    int maxFlag = PlanetDetailsActivity.MAX_FLAG;
                    activity.loadPost();
                    return;
                }
            default:
                {
                    CheckoutActivity activity = (CheckoutActivity) target;
                    int noId = CheckoutActivity.NO_ID;
                    // The address extra goes to both the view model's LiveData and the billing
                    // address view so the two match; a missing extra puts null in both, while a
                    // null data intent throws.
                    Address address = (Address) data.getParcelableExtra("address");
                    activity.getViewModel().getAddressLiveData().setValue(address);
                    CheckoutBinding binding = activity.mBinding;
                    binding.billingAddressLayout.setAddress(address);
                    return;
                }
        }
    }

    public CallbackDispatcher(AddressActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public CallbackDispatcher(PlanetDetailsActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public CallbackDispatcher(CheckoutActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public CallbackDispatcher(OrderListActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public CallbackDispatcher(SearchResultActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public CallbackDispatcher(FollowOrFollowersActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public CallbackDispatcher(ShopHomeFragment target) {
        this.kind = 10;
        this.target = target;
    }
}
