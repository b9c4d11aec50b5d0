package app.listener2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import app.binding.CheckoutBinding;
import app.callback.ListLoadListener;
import app.camera.CameraX;
import app.shop.HostFragment;
import bacsinput.BacsInputData;
import cardinput.CardInputData;
import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.card.CardView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PicturePreviewActivity;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.ui.info.AddressActivity;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.OrderListActivity;
import com.lanviza.global.ui.shop.SearchResultActivity;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import contexts.ContextUtils;
import futures.FutureAdapter;
import mapping.Mapper;
import preview.PreviewAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lanviza.library.router.ActivityRouter;

import java.util.List;

/**
 * Forwards callbacks to the target object; {@code kind} tells which target type it holds.
 */
public final class CallbackDispatcher implements FutureAdapter.Resolver, Mapper, AdyenTextInputEditText.b_2,
        ListLoadListener, ActivityRouter.ResultCallback, OnRefreshListener, OnLoadMoreListener,
        com.google.android.material.tabs.c_2.b_2 {

    /**
     * Set by each constructor, one value per target type. The switches below pick a branch by it.
     * Each default branch casts target to the remaining type, so a call on a dispatcher built for
     * another target throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Needs a Context target (kind 1) and a CameraX input. Both are written into the one static
     * provider d, so every call overwrites the same object. The application context is stored
     * rather than the given one, so the shared provider does not keep a shorter-lived context
     * alive.
     */
    @Override
    public Object apply(Object input) {
        Context context = (Context) target;
        CameraX cameraX = (CameraX) input;
        androidx.camera.lifecycle.b_2 provider = androidx.camera.lifecycle.b_2.d;
        provider.b = cameraX;
        provider.c = ContextUtils.getApplicationContext(context);
        return provider;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        // Kind 8 is an OrderListActivity. Any other kind is treated as FollowOrFollowersActivity
        // (kind 11).
        switch (kind) {
            case 8:
                {
                    OrderListActivity activity = (OrderListActivity) target;
                    int defaultIndex = OrderListActivity.DEFAULT_INDEX;
                    activity.loadOrders(false);
                    return;
                }
            default:
                {
                    FollowOrFollowersActivity activity = (FollowOrFollowersActivity) target;
                    int page = FollowOrFollowersActivity.INITIAL_PAGE;
                    // A refresh always reloads from page 1.
                    activity.loadPage(1);
                    return;
                }
        }
    }

    /**
     * Only for a PicturePreviewActivity target (kind 4). Does nothing once the activity is
     * finishing. When hasMore is false, only the flag is stored. When it is true, a non-empty page
     * is appended and refreshed if the adapter exists; otherwise T() is called.
     */
    @Override
    public void onLoaded(List dataList, int page, boolean hasMore) {
        PicturePreviewActivity activity = (PicturePreviewActivity) target;
        int position = PicturePreviewActivity.f0;
        if (!activity.isFinishing()) {
            activity.A = hasMore;
            if (hasMore) {
                if (dataList.size() > 0) {
                    PreviewAdapter adapter = activity.R_2;
                    if (adapter != null) {
                        adapter.images.addAll(dataList);
                        activity.R_2.refresh();
                        return;
                    }
                }
                activity.T();
            }
        }
    }

    /**
     * Needs an OutputConfig target (kind 0). The completer is stored under that config's lock. The
     * returned string labels the future.
     */
    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        OutputConfig outputConfig = (OutputConfig) target;
        synchronized (outputConfig.lock) {
            outputConfig.terminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + outputConfig + ")";
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        // Only for a SearchResultActivity target (kind 9).
        SearchResultActivity activity = (SearchResultActivity) target;
        int defaultValue = SearchResultActivity.defaultValue;
        activity.loadResults(true);
    }

    /**
     * Only for a HostFragment target (kind 10). The position must be a valid index into pages.
     */
    @Override
    public void g(TabLayout.Tab tab, int position) {
        HostFragment fragment = (HostFragment) target;
        int index = HostFragment.DEFAULT_INDEX;
        HostFragment.PagerAdapter pagerAdapter = fragment.mPagerAdapter;
        tab.setText(pagerAdapter.pages.get(position).getTitle());
    }

    @Override
    public void h(Editable editable) {
        // Kind 2 is the BACS input view. Any other kind is treated as CardView (kind 3). Each edit
        // stores the text and clears the field's error.
        switch (kind) {
            case 2:
                {
                    BacsDirectDebitInputView view = (BacsDirectDebitInputView) target;
                    int flags = BacsDirectDebitInputView.e;
                    BacsInputData inputData = view.d;
                    inputData.value = editable.toString();
                    view.i();
                    view.c.g.setError(null);
                    return;
                }
            default:
                {
                    CardView view = (CardView) target;
                    int flags = CardView.g;
                    CardInputData inputData = view.d;
                    inputData.value = editable.toString();
                    view.k();
                    view.c.q.setError(null);
                    return;
                }
        }
    }

    @Override
    public void onResult(Intent data) {
        // Kind 5 reloads addresses and kind 6 reloads the post. Any other kind is treated as
        // CheckoutActivity (kind 7).
        switch (kind) {
            case 5:
                {
                    AddressActivity activity = (AddressActivity) target;
                    int defaultMode = AddressActivity.defaultMode;
                    activity.getViewModel().addressList.reload();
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
                    // If the intent has no "address" extra, this is null and null is set on both
                    // the view model and the view.
                    Address address = (Address) data.getParcelableExtra("address");
                    activity.getViewModel().getSelectedAddress().setValue(address);
                    CheckoutBinding binding = activity.mBinding;
                    binding.addressView.setAddress(address);
                    return;
                }
        }
    }

    /**
     * Constructor kind values must match the cases in the switches above. Kind 0 is OutputConfig,
     * kind 10 is HostFragment and kind 11 is FollowOrFollowersActivity.
     */
    public CallbackDispatcher(Context target) {
        this.kind = 1;
        this.target = target;
    }

    public CallbackDispatcher(BacsDirectDebitInputView target) {
        this.kind = 2;
        this.target = target;
    }

    public CallbackDispatcher(CardView target) {
        this.kind = 3;
        this.target = target;
    }

    public CallbackDispatcher(PicturePreviewActivity target) {
        this.kind = 4;
        this.target = target;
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

    public CallbackDispatcher(OutputConfig target) {
        this.kind = 0;
        this.target = target;
    }

    public CallbackDispatcher(HostFragment target) {
        this.kind = 10;
        this.target = target;
    }
}
