/*
 * A single click listener shared by six list and banner sites. The constructor chosen sets kind,
 * and onClick switches on kind to cast target and owner back to that constructor's types. Kinds 0
 * to 2 read the row's bound data (a search term or a Product) from a holder, kind 3 follows a
 * banner's url, and kind 4 opens a user page from a follow entry. Any other kind forwards the row
 * position to an ItemAdapter callback. Every path except the banner ends by reporting the click to
 * the analytics tracker, and any throwable is rethrown unchanged.
 */
package app.shop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingItem;
import adapter.HolderData;
import app.list.ItemAdapter;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;

import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.user.FollowListBean;
import com.lanviza.global.bean.user.ToUserBean;
import com.lanviza.global.ui.shop.ProductActivity;
import com.lanviza.global.ui.shop.SearchActivity;
import com.lanviza.global.ui.shop.SearchResultActivity;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import com.lanviza.global.ui.user.activity.UserActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * target and owner are untyped, and what each holds depends on the constructor. For kind 4,
     * the host activity sits in target and the data bean in owner, the reverse of the other kinds.
     */
    public final Object target;
    public final Object owner;
    /**
     * Values 0 to 5 follow the constructors in order. Kind 5, or any other value, takes the
     * default branch.
     */
    public final int kind;
    
    public ItemClickListener(BindingItem bindingItem, SearchActivity searchActivity) {
        this.kind = 0;
        this.target = bindingItem;
        this.owner = searchActivity;
    }
    
    public ItemClickListener(BindingItem bindingItem, SearchResultActivity searchResultActivity) {
        this.kind = 1;
        this.target = bindingItem;
        this.owner = searchResultActivity;
    }
    
    public ItemClickListener(BindingItem bindingItem, ProductListFragment productListFragment) {
        this.kind = 2;
        this.target = bindingItem;
        this.owner = productListFragment;
    }
    
    public ItemClickListener(Banner banner, ShopHomeFragment shopHomeFragment) {
        this.kind = 3;
        this.target = banner;
        this.owner = shopHomeFragment;
    }
    
    public ItemClickListener(FollowOrFollowersActivity followOrFollowersActivity, FollowListBean followListBean) {
        this.kind = 4;
        this.target = followOrFollowersActivity;
        this.owner = followListBean;
    }
    
    public ItemClickListener(ItemAdapter itemAdapter, BindingItem bindingItem) {
        this.kind = 5;
        this.owner = itemAdapter;
        this.target = bindingItem;
    }
    
    @Override
    public final void onClick(View unNamed) {
        try {
            switch (this.kind) {
                case 0:
                    // The BindingItem passed to the constructor is read here as a HolderData, so
                    // it has to be one for this cast to succeed.
                    HolderData holderData = (HolderData) this.target;
                    SearchActivity searchActivity = (SearchActivity) this.owner;
                    Intrinsics.checkNotNullParameter(holderData, "$holder");
                    Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                    String str = (String) holderData.data;
                    if (str != null) {
                        // A null term does nothing. Otherwise the term is saved and searched, and
                        // then a search event carrying the action and keyword is tracked.
                        SearchActivity.saveAndSearch(searchActivity, str);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("search_action", "history_search");
                        jSONObject.put("keyword", str);
                        SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppSearch", jSONObject);
                        break;
                    }
                    break;
                case 1:
                    HolderData bindingItem = (HolderData) this.target;
                    SearchResultActivity searchResultActivity = (SearchResultActivity) this.owner;
                    Intrinsics.checkNotNullParameter(bindingItem, "$holder");
                    Intrinsics.checkNotNullParameter(searchResultActivity, "this$0");
                    Product product = (Product) bindingItem.data;
                    if (product != null) {
                        // Opens ProductActivity through the router, with the product passed under
                        // the "product" extra.
                        ActivityRouter router = (ActivityRouter) RouterProvider.get(searchResultActivity);
                        router.putExtra("product", product);
                        router.startActivity(ProductActivity.class, -1);
                        break;
                    }
                    break;
                case 2:
                    HolderData bindingItem2 = (HolderData) this.target;
                    ProductListFragment productListFragment = (ProductListFragment) this.owner;
                    Intrinsics.checkNotNullParameter(bindingItem2, "$holder");
                    Intrinsics.checkNotNullParameter(productListFragment, "this$0");
                    Product product2 = (Product) bindingItem2.data;
                    if (product2 != null) {
                        Context requireContext = productListFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Unlike kind 1, this opens the product through ProductActivity.start with
                        // the fragment's context. requireContext throws if the fragment is
                        // detached.
                        ProductActivity.start(requireContext, product2);
                        break;
                    }
                    break;
                case 3:
                    Banner banner = (Banner) this.target;
                    ShopHomeFragment shopHomeFragment = (ShopHomeFragment) this.owner;
                    Intrinsics.checkNotNullParameter(shopHomeFragment, "this$0");
                    // A null banner, or a banner without a url, leaves the click with no effect.
                    Banner.Url urlProtocol = banner != null ? banner.getUrl() : null;
                    if (urlProtocol != null) {
                        Context requireContext2 = shopHomeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        urlProtocol.jump(requireContext2);
                    }
                    // banner clicks are not reported to the auto tracker
                    return;
                case 4:
                    FollowOrFollowersActivity followOrFollowersActivity = (FollowOrFollowersActivity) this.target;
                    FollowListBean followListBean = (FollowListBean) this.owner;
                    Intrinsics.checkNotNullParameter(followOrFollowersActivity, "this$0");
                    Intrinsics.checkNotNullParameter(followListBean, "$this_run");
                    // The follow entry's avatar, nickname, autograph and three counts are copied
                    // into a ToUserBean, with the counts turned into strings. The bean is passed
                    // with the gid to UserActivity.
                    UserActivity.Companion.start(followOrFollowersActivity, followListBean.getGid(), new ToUserBean(followListBean.getAvatar(), followListBean.getNickname(), followListBean.getAutograph(), String.valueOf(followListBean.getThumbUp()), String.valueOf(followListBean.getFollowing()), String.valueOf(followListBean.getFollower())));
                    break;
                default:
                    ItemAdapter itemAdapter = (ItemAdapter) this.owner;
                    // The position is read from the holder at click time, not captured at bind
                    // time, so it reflects moves after binding. It can be RecyclerView.NO_POSITION
                    // if the holder is no longer bound.
                    RecyclerView.ViewHolder viewHolder = (BindingItem) this.target;
                    Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    Function1 onItemClick = itemAdapter.onItemClick;
                    // With no callback set, the click is only tracked.
                    if (onItemClick != null) {
                        onItemClick.invoke(Integer.valueOf(viewHolder.getBindingAdapterPosition()));
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(unNamed);
        } catch (Throwable th) {
            // rethrow is typed to return RuntimeException only so this throw statement compiles.
            // It never returns, so the original throwable propagates as it was.
            throw rethrow(th);
        }
    }
    
    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is, whatever its type.
        throw (T) thrown;
    }
}
