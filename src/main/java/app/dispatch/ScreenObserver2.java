/*
 * Routes each LiveData value to one screen and redraws that screen's views from the value. Each
 * constructor stores the screen in `target` together with a fixed `type` code. `onChanged`
 * switches on that code, casts `target` back to the matching screen class and casts the emitted
 * value to the type that screen expects. It then updates bindings, adapters or badges on that
 * screen. The paged product screens share one pattern: set the no-more-data flag, take the
 * non-null nodes from the edges, then append or replace the list depending on whether a previous
 * page exists.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import adapter.ImageBindingAdapter;
import app.binding.CollectionBinding2;
import app.binding.RefreshListBinding;
import app.binding.TabPagerBaseBinding;
import app.binding.TabsBaseBinding;
import app.ui.dialog2.SearchDialog;
import app.feed.UserPostListController;
import app.ui.ImagePagerAdapter;
import app.ui.PlanetFragment;
import app.ui.SearchHomeFragment;
import logging.Logger;
import com.luck.picture.lib.entity.LocalMedia;
import adapter.BaseListAdapter;
import app.shop.ProductListFragment;
import app.shop.ShopHomeFragment;
import com.luck.picture.lib.config.PictureMimeType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.ui2.EmptyStateKt;

import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.Category;
import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.bean.graphql.PageInfo;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.planet.HintBean;
import com.lanviza.global.bean.planet.LikeBean;
import com.lanviza.global.bean.planet.PlanetEventType;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.PlanetListType;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.bean.planet.TopicDetailV2Bean;
import com.lanviza.global.bean.user.FollowBean;
import com.lanviza.global.bean.user.NewUserPostBean;
import com.lanviza.global.ui.msg.MessageActivity;
import com.lanviza.global.ui.planet.activity.NewPostActivity;
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity;
import com.lanviza.global.ui.planet.view.UpPostProgressBar;
import com.lanviza.global.ui.shop.CollectionActivity;
import com.lanviza.global.ui.shop.OrderActivity;
import com.lanviza.global.ui.shop.SearchResultActivity;
import com.lanviza.global.ui.user.activity.UserActivity;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

/**
 * Shared LiveData observer; {@link #type} selects the screen the change is dispatched to.
 */
public final class ScreenObserver2 implements Observer {
    /**
     * Selects the branch of `onChanged`. It is set once per constructor: 3 to 12 for the listed
     * screens and 13 for `UserActivity`. Code 13 has no case of its own and is handled by the
     * default branch.
     */
    public final int type;
    /**
     * The screen instance that `onChanged` casts back according to `type`. Each constructor pairs
     * a code with its own screen class, so the cast in the matching branch fits the stored object.
     */
    public final Object target;

    /**
     * Runs on every LiveData emission. The shape of `obj` depends on the branch: a list, a bean,
     * an order or a page result. Every branch first asserts that `target` is non-null, so a null
     * screen throws before any view is touched.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each case returns straight after its own work, so exactly one screen is updated per
        // emission.
        switch (this.type) {
            case 3:
                {
                    // `obj` is the category list for the search home tabs. Null and empty lists
                    // are treated the same way.
                    SearchHomeFragment searchHomeFragment = (SearchHomeFragment) this.target;
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(searchHomeFragment, "this$0");
                    // With a non-empty list, the empty layout is hidden and the pager adapter's
                    // category list is replaced in place. Clearing before `addAll` means a new
                    // emission of 3 categories leaves exactly 3, never the old ones plus the new.
                    if (list != null && !list.isEmpty()) {
                        TabsBaseBinding tabsBaseBinding = searchHomeFragment.mBinding;
                        if (tabsBaseBinding == null) {
                            // This call throws when the binding field was never set. The `throw
                            // null` after it is never reached; it only marks the branch as ending.
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Passing false hides the empty-layout children so that the pager shows
                        // through.
                        tabsBaseBinding.emptyLayout.updateChildVisibility(false);
                        SearchHomeFragment.CategoryPagerAdapter categoryPagerAdapter = searchHomeFragment.pagerAdapter;
                        if (categoryPagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(list, "list");
                        // The adapter keeps this list object, so it is mutated in place rather
                        // than swapped. `notifyDataSetChanged` then makes the pager rebuild its
                        // pages from the new contents.
                        List<Category> categories = categoryPagerAdapter.categories;
                        categories.clear();
                        categories.addAll(list);
                        categoryPagerAdapter.notifyDataSetChanged();
                    } else {
                        TabsBaseBinding tabsBaseBinding2 = searchHomeFragment.mBinding;
                        if (tabsBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // A null or empty category list shows the empty state and leaves the pager
                        // adapter's categories unchanged.
                        EmptyLayout emptyLayout = tabsBaseBinding2.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                        EmptyStateKt.showEmpty(emptyLayout);
                    }
                    return;
                }
            case 4:
                {
                    // `obj` carries the media picked for a new post. The upload starts only if a
                    // first media item exists, so a null bean, a null list or an empty list does
                    // nothing at all.
                    PlanetFragment planetFragment = (PlanetFragment) this.target;
                    SaveImageBean saveImageBean = (SaveImageBean) obj;
                    int defaultIndex = PlanetFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(planetFragment, "this$0");
                    // The binding is read before the null check on the bean, so an unset binding
                    // throws even when the emitted value is null.
                    TabPagerBaseBinding tabPagerBaseBinding = planetFragment.mBinding;
                    if (tabPagerBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    UpPostProgressBar upPostProgressBar = tabPagerBaseBinding.progressBar;
                    // Only the first media item is used to choose the preview image shown on the
                    // upload progress bar.
                    if (saveImageBean != null) {
                        ArrayList<LocalMedia> mediaList = saveImageBean.getList();
                        if (mediaList != null) {
                            // `firstOrNull` returns null for an empty list, which skips both the
                            // progress bar and the upload call.
                            LocalMedia firstOrNull = CollectionsKt.firstOrNull(mediaList);
                            if (firstOrNull != null) {
                                boolean compressed = firstOrNull.isCompressed();
                                String path;
                                // Chooses the preview path from two flags. Compressed and not
                                // original gives the compress path. Neither flag set gives the
                                // plain path. An original item, compressed or not, gives the
                                // Android Q path. For example, compressed=true with original=true
                                // takes the Android Q path.
                                if (compressed && !firstOrNull.isOriginal()) {
                                    path = firstOrNull.getCompressPath();
                                } else {
                                    // Reaching this point means the item is not (compressed and
                                    // non-original). Whenever original is false, the condition
                                    // below is true, so only original items fall through to
                                    // `getAndroidQToPath`.
                                    boolean original = firstOrNull.isOriginal();
                                    if (!original && (!compressed || !original)) {
                                        path = firstOrNull.getPath();
                                    } else {
                                        path = firstOrNull.getAndroidQToPath();
                                    }
                                }
                                // A content-scheme path from a plain, uncompressed, non-original
                                // item is passed through `Uri.parse` and `toString` before use.
                                // Paths from the other two sources are used as returned.
                                if (PictureMimeType.isContent(path) && !firstOrNull.isCompressed() && !firstOrNull.isOriginal()) {
                                    path = Uri.parse(path).toString();
                                }
                                // A null path leaves the progress bar's image unchanged. The bar
                                // is still started and the post is still uploaded.
                                if (path != null) {
                                    upPostProgressBar.setImage(path);
                                }
                                Intrinsics.checkNotNullExpressionValue(upPostProgressBar, "");
                                // The progress bar is started before `uploadPost`, so it is
                                // already running when the upload begins.
                                upPostProgressBar.start2();
                                planetFragment.uploadPost(saveImageBean);
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    // `obj` holds the unread counts per message category. It is dereferenced
                    // without a null check, so a null emission throws here.
                    MessageActivity messageActivity = (MessageActivity) this.target;
                    HintBean hintBean = (HintBean) obj;
                    Intrinsics.checkNotNullParameter(messageActivity, "this$0");
                    // The counts arrive as strings and go unchanged to `setBadgeText`, which
                    // decides how each badge shows them.
                    String systemNum = hintBean.getSystemNum();
                    String likeNum = hintBean.getLikeNum();
                    String commentOReplyNum = hintBean.getCommentOReplyNum();
                    String followNum = hintBean.getFollowNum();
                    // Four badges are filled in a fixed pairing: system count to the description
                    // badge, likes, comments or replies, and followers each to their own badge.
                    TextView textView = messageActivity.getBinding().tvDesNum;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvDesNum");
                    messageActivity.setBadgeText(textView, systemNum);
                    TextView textView2 = messageActivity.getBinding().tvLikesNum;
                    Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvLikesNum");
                    messageActivity.setBadgeText(textView2, likeNum);
                    TextView textView3 = messageActivity.getBinding().tvCommentsNum;
                    Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.tvCommentsNum");
                    messageActivity.setBadgeText(textView3, commentOReplyNum);
                    TextView textView4 = messageActivity.getBinding().tvFollowersNum;
                    Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.tvFollowersNum");
                    messageActivity.setBadgeText(textView4, followNum);
                    return;
                }
            case 6:
                {
                    // `obj` is a list result whose `listState` tells the search dialog whether to
                    // replace, append or clear its results. The result is dereferenced
                    // immediately, so it must be non-null.
                    NewPostActivity newPostActivity = (NewPostActivity) this.target;
                    PlanetListResult result = (TopicDetailV2Bean) obj;
                    Intrinsics.checkNotNullParameter(newPostActivity, "this$0");
                    PlanetListType listState = result.getListState();
                    // After any state, including ERROR and unmatched ones, the dialog is shown if
                    // it is not already showing.
                    switch (listState) {
                        // On error, load-more is turned off on the dialog's refresh layout and all
                        // adapter items are removed.
                        case ERROR:
                            {
                                SearchDialog controller = newPostActivity.getController();
                                controller.getBinding().refreshLayout.setEnableLoadMore(false);
                                controller.getAdapter().clear();
                                break;
                            }
                        // A refresh that reached the end replaces the results when a list is
                        // present. `setLoading(true)` is called even when the list is null.
                        case REFRESH_NO_MORE_DATA:
                            {
                                ArrayList resultList = result.getResultList();
                                if (resultList != null) {
                                    newPostActivity.getController().showResults(resultList);
                                }
                                newPostActivity.getController().setLoading(true);
                                break;
                            }
                        // A load-more that reached the end appends any returned items to the
                        // adapter, then calls `setLoading(true)` in every case.
                        case MORE_NO_MORE_DATA:
                            {
                                ArrayList resultList = result.getResultList();
                                if (resultList != null) {
                                    SearchDialog controller = newPostActivity.getController();
                                    Objects.requireNonNull(controller);
                                    controller.getAdapter().addItems(resultList);
                                }
                                newPostActivity.getController().setLoading(true);
                                break;
                            }
                        // Plain data replaces the shown results. A null list leaves them untouched
                        // and does not call `setLoading`.
                        case SET_DATA:
                            {
                                ArrayList resultList = result.getResultList();
                                if (resultList == null) {
                                    break;
                                }
                                newPostActivity.getController().showResults(resultList);
                                break;
                            }
                        // Plain append adds the page to the existing adapter items. A null list
                        // changes nothing.
                        case APPEND:
                            {
                                ArrayList resultList = result.getResultList();
                                if (resultList == null) {
                                    break;
                                }
                                SearchDialog controller = newPostActivity.getController();
                                Objects.requireNonNull(controller);
                                controller.getAdapter().addItems(resultList);
                                break;
                            }
                        default:
                            break;
                    }
                    // Checking `isShowing` first avoids calling `show` on a dialog that is already
                    // visible.
                    if (!newPostActivity.getController().isShowing()) {
                        newPostActivity.getController().show();
                    }
                    return;
                }
            case 7:
                {
                    // `obj` reports a like or unlike on a post. The matching post in the topic's
                    // post list has its like flag and count updated.
                    TopciDetailsActivity topciDetailsActivity = (TopciDetailsActivity) this.target;
                    LikeBean likeBean = (LikeBean) obj;
                    Intrinsics.checkNotNullParameter(topciDetailsActivity, "this$0");
                    UserPostListController userPostListController = topciDetailsActivity.adapter;
                    // When the list controller has not been created yet, the event is ignored.
                    if (userPostListController != null) {
                        BaseListAdapter baseListAdapter = userPostListController.adapter;
                        List items = baseListAdapter.items;
                        int size = items.size();
                        // Every item is cast to `NewUserPostBean`, so the adapter must hold only
                        // posts. The loop does not stop at the first match, so every post with the
                        // same uuid is updated.
                        for (int index = 0; index < size; index++) {
                            NewUserPostBean newUserPostBean = (NewUserPostBean) items.get(index);
                            // A post matches when its uuid equals the event's comment resource id.
                            // Equality here is null-aware, so two nulls also count as a match.
                            if (Intrinsics.areEqual(newUserPostBean.getUuid(), likeBean.getCommentResourceID())) {
                                newUserPostBean.setThumbUp(likeBean.isType());
                                // The count moves by exactly one in the direction of the event.
                                // For example, a post at 5 likes becomes 6 on a like and 4 on an
                                // unlike.
                                newUserPostBean.setThumbUpCount(likeBean.isType() ? newUserPostBean.getThumbUpCount() + 1
                                        : newUserPostBean.getThumbUpCount() - 1);
                                // The updated bean is written back at the same index so the
                                // adapter can refresh that row.
                                baseListAdapter.setItem(index, newUserPostBean);
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    // `obj` is one collection with a page of its products. It may be null, and
                    // every step below checks for that before use.
                    CollectionActivity collectionActivity = (CollectionActivity) this.target;
                    com.lanviza.global.bean.graphql.Collection collection = (com.lanviza.global.bean.graphql.Collection) obj;
                    int defaultValue = CollectionActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                    // A null collection clears the toolbar title.
                    collectionActivity.getBinding().toolbar.setTitle(collection == null ? null : collection.getTitle());
                    SmartRefreshLayout smartRefreshLayout = collectionActivity.getBinding().refreshLayout;
                    boolean noMoreData;
                    PageResult<Product> products;
                    PageInfo pageInfo;
                    // No-more-data is set only when page info exists and reports no next page. A
                    // null collection, products or page info all leave load-more enabled.
                    if (collection != null && (products = collection.getProducts()) != null
                            && (pageInfo = products.getPageInfo()) != null && !pageInfo.getHasNextPage()) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                    }
                    smartRefreshLayout.setNoMoreData(noMoreData);
                    // The adapter is changed only when the collection, its products and its edges
                    // are all present. Otherwise it keeps its current items, but the empty check
                    // below still runs.
                    if (collection != null) {
                        PageResult<Product> currentProducts = collection.getProducts();
                        if (currentProducts != null) {
                            Iterable edges = currentProducts.getEdges();
                            if (edges != null) {
                                ArrayList productList = new ArrayList<>();
                                // Edges with a null node are skipped, so 10 edges with 2 null
                                // nodes give 8 products.
                                for (Edges edge : (Iterable<Edges>) edges) {
                                    Product product = (Product) edge.getNode();
                                    if (product != null) {
                                        productList.add(product);
                                    }
                                }
                                PageResult<Product> pagedProducts = collection.getProducts();
                                PageInfo previousPageInfo;
                                // A previous page means this is a later page. This result picks
                                // between appending and replacing.
                                boolean hasPreviousPage = pagedProducts != null
                                        && (previousPageInfo = pagedProducts.getPageInfo()) != null
                                        && previousPageInfo.getHasPreviousPage();
                                // A later page is appended to the list already shown. A first page
                                // replaces the list, so a refresh does not keep stale products.
                                if (hasPreviousPage) {
                                    BaseListAdapter baseListAdapter = collectionActivity.adapter;
                                    if (baseListAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                        throw null;
                                    }
                                    baseListAdapter.addItems(productList);
                                } else {
                                    BaseListAdapter baseListAdapter = collectionActivity.adapter;
                                    if (baseListAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                        throw null;
                                    }
                                    baseListAdapter.setItems(productList);
                                }
                            }
                        }
                    }
                    // The empty check looks at the adapter's items after the update, not at this
                    // page. An empty later page therefore does not show the empty state while
                    // earlier products remain.
                    BaseListAdapter baseListAdapter = collectionActivity.adapter;
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // When the list is empty, the empty layout is shown and the title text is
                    // hidden. Otherwise the title text is made visible again.
                    if (baseListAdapter.items.isEmpty()) {
                        EmptyLayout emptyLayout = collectionActivity.getBinding().emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                        EmptyStateKt.showEmpty(emptyLayout);
                        View searchTv = collectionActivity.getBinding().titleText;
                        Intrinsics.checkNotNullExpressionValue(searchTv, "mBinding.searchTv");
                        searchTv.setVisibility(View.GONE);
                    } else {
                        View searchTv = collectionActivity.getBinding().titleText;
                        Intrinsics.checkNotNullExpressionValue(searchTv, "mBinding.searchTv");
                        searchTv.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 9:
                {
                    // `obj` is an order and is dereferenced without a null check. Only its
                    // shipping address is used here.
                    OrderActivity orderActivity = (OrderActivity) this.target;
                    Order order = (Order) obj;
                    int defaultValue = OrderActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(orderActivity, "this$0");
                    // The address layout and the address text always change visibility together.
                    Address shippingAddress = order.getShippingAddress();
                    // With an address, both views are shown and the text is set to the name
                    // followed by the full address.
                    if (shippingAddress != null) {
                        orderActivity.getBinding().addressLayout.setVisibility(View.VISIBLE);
                        orderActivity.getBinding().addressText.setVisibility(View.VISIBLE);
                        orderActivity.getBinding().addressText.setText(shippingAddress.nameAndFullAddress());
                    } else {
                        // Without an address, both views are hidden and the previous text stays in
                        // place, out of view.
                        orderActivity.getBinding().addressLayout.setVisibility(View.GONE);
                        orderActivity.getBinding().addressText.setVisibility(View.GONE);
                    }
                    return;
                }
            case 10:
                {
                    // `obj` is one page of search results. It is handled like the collection case,
                    // minus the title, and with a search-specific empty message.
                    SearchResultActivity searchResultActivity = (SearchResultActivity) this.target;
                    PageResult pageResult = (PageResult) obj;
                    int defaultValue = SearchResultActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(searchResultActivity, "this$0");
                    SmartRefreshLayout smartRefreshLayout = searchResultActivity.getBinding().refreshLayout;
                    boolean noMoreData;
                    PageInfo pageInfo;
                    // A null result or missing page info keeps load-more enabled. Only an explicit
                    // "no next page" turns it off.
                    if (pageResult != null && (pageInfo = pageResult.getPageInfo()) != null && !pageInfo.getHasNextPage()) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                    }
                    smartRefreshLayout.setNoMoreData(noMoreData);
                    // A null result or null edges leaves the adapter as it was. The empty check
                    // below then judges the old items.
                    if (pageResult != null) {
                        Iterable edges = pageResult.getEdges();
                        if (edges != null) {
                            ArrayList productList = new ArrayList<>();
                            for (Edges edge : (Iterable<Edges>) edges) {
                                Product product = (Product) edge.getNode();
                                if (product != null) {
                                    productList.add(product);
                                }
                            }
                            PageInfo previousPageInfo = pageResult.getPageInfo();
                            // With a previous page, the products are appended. Otherwise this is a
                            // new search and the list is replaced.
                            if (previousPageInfo != null && previousPageInfo.getHasPreviousPage()) {
                                BaseListAdapter baseListAdapter = searchResultActivity.adapter;
                                if (baseListAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                    throw null;
                                }
                                baseListAdapter.addItems(productList);
                            } else {
                                BaseListAdapter baseListAdapter = searchResultActivity.adapter;
                                if (baseListAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                    throw null;
                                }
                                baseListAdapter.setItems(productList);
                            }
                        }
                    }
                    // The empty state depends on the adapter's total items after the update, not
                    // on this page alone.
                    BaseListAdapter baseListAdapter = searchResultActivity.adapter;
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // When nothing is listed, the empty layout gets the search icon and the text
                    // "No results found" before it is shown. When items exist, the empty layout is
                    // not touched here.
                    if (baseListAdapter.items.isEmpty()) {
                        searchResultActivity.getBinding().emptyLayout.setIcon(com.lanviza.global.R.mipmap.icon_empty_search);
                        searchResultActivity.getBinding().emptyLayout.setText("No results found");
                        EmptyLayout emptyLayout = searchResultActivity.getBinding().emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                        // `showMessage` gets an empty string and null. The message shown is the
                        // text set on the line above.
                        emptyLayout.showMessage("", null);
                    }
                    return;
                }
            case 11:
                {
                    // `obj` is one page of products for a list fragment. Unlike the collection and
                    // search cases, a null page clears the list instead of leaving it.
                    ProductListFragment productListFragment = (ProductListFragment) this.target;
                    PageResult pageResult = (PageResult) obj;
                    Intrinsics.checkNotNullParameter(productListFragment, "this$0");
                    RefreshListBinding refreshListBinding = productListFragment.binding;
                    if (refreshListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    SmartRefreshLayout smartRefreshLayout = refreshListBinding.refreshLayout;
                    boolean hasNextPage;
                    PageInfo pageInfo;
                    // `hasNextPage` is true only when page info exists and says so.
                    if (pageResult != null && (pageInfo = pageResult.getPageInfo()) != null && pageInfo.getHasNextPage()) {
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                    }
                    // Because the flag is negated, a null result or missing page info sets
                    // no-more-data to true. This is the reverse of the search and collection
                    // cases.
                    smartRefreshLayout.setNoMoreData(!hasNextPage);
                    List productList;
                    Iterable edges;
                    // The non-null nodes of the edges become the product list. A null result or
                    // null edges yields null here, which is then replaced below.
                    if (pageResult != null && (edges = pageResult.getEdges()) != null) {
                        ArrayList products = new ArrayList<>();
                        productList = products;
                        for (Edges edge : (Iterable<Edges>) edges) {
                            Product product = (Product) edge.getNode();
                            if (product != null) {
                                products.add(product);
                            }
                        }
                    } else {
                        productList = null;
                    }
                    // Substituting the empty list means a missing page reaches `setItems` and
                    // empties the adapter, instead of passing null on.
                    if (productList == null) {
                        productList = EmptyList.INSTANCE;
                    }
                    PageInfo previousPageInfo;
                    // A previous page appends. In every other case, including a null result, the
                    // adapter's items are replaced.
                    if (pageResult != null && (previousPageInfo = pageResult.getPageInfo()) != null
                            && previousPageInfo.getHasPreviousPage()) {
                        BaseListAdapter baseListAdapter = productListFragment.adapter;
                        if (baseListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        baseListAdapter.addItems(productList);
                    } else {
                        BaseListAdapter baseListAdapter = productListFragment.adapter;
                        if (baseListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        baseListAdapter.setItems(productList);
                    }
                    return;
                }
            case 12:
                {
                    // `obj` is the banner list for the shop home header.
                    ShopHomeFragment shopHomeFragment = (ShopHomeFragment) this.target;
                    List bannerList = (List) obj;
                    int defaultIndex = ShopHomeFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(shopHomeFragment, "this$0");
                    // Null and empty are treated alike: the banner pager is hidden and its adapter
                    // keeps its old data.
                    if (bannerList == null || bannerList.isEmpty()) {
                        CollectionBinding2 collectionBinding2 = shopHomeFragment.mBinding;
                        if (collectionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        collectionBinding2.cycleViewPager.setVisibility(View.GONE);
                    } else {
                        CollectionBinding2 collectionBinding22 = shopHomeFragment.mBinding;
                        if (collectionBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        collectionBinding22.cycleViewPager.setVisibility(View.VISIBLE);
                        // With banners present, the pager is made visible before its adapter gets
                        // the new list.
                        ImagePagerAdapter<Banner> imagePagerAdapter = shopHomeFragment.mImageAdapter;
                        if (imagePagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mImageAdapter");
                            throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(bannerList, "bannerList");
                        imagePagerAdapter.setData(bannerList);
                    }
                    return;
                }
            default:
                {
                    // Handles code 13, set by the `UserActivity` constructor, and any other code
                    // with no case of its own. `obj` is the follow state and is dereferenced
                    // without a null check.
                    UserActivity userActivity = (UserActivity) this.target;
                    FollowBean followBean = (FollowBean) obj;
                    Intrinsics.checkNotNullParameter(userActivity, "this$0");
                    TextView textView = userActivity.getBinding().tvProfile;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvProfile");
                    // A true type means the profile owner is followed. The button then reads
                    // "Following" with the darker bordered background and dark text.
                    if (followBean.isType()) {
                        textView.setText("Following");
                        textView.setBackgroundResource(com.lanviza.global.R.drawable.rounded_corner_border_with_darker_bg);
                        textView.setTextColor(userActivity.getResources().getColor(com.lanviza.global.R.color.liquid_black2, null));
                    } else {
                        textView.setText("Follow");
                        textView.setBackgroundResource(2131099897);
                        textView.setTextColor(userActivity.getResources().getColor(com.lanviza.global.R.color.liquid_white, null));
                    }
                    // The button is shown in both states, so it stays hidden until the first
                    // follow state arrives.
                    userActivity.getBinding().tvProfile.setVisibility(View.VISIBLE);
                    // When `isFirst` is true, only the button is updated. Otherwise a LIKE_USER
                    // event is posted on the default EventBus so that other screens can react to
                    // the follow change.
                    if (!followBean.isFirst()) {
                        EventBus eventBus = EventBus.getDefault();
                        PlanetEventType planetEventType = PlanetEventType.LIKE_USER;
                        String userId = userActivity.getUserGid();
                        // The user gid must be non-null when an event is posted. `checkNotNull`
                        // throws otherwise.
                        Intrinsics.checkNotNull(userId);
                        boolean followed = followBean.isType();
                        // The event carries an empty string, false and 0 in its other slots. Only
                        // the user id and the followed flag come from this screen.
                        eventBus.post(new PlanetManagerEvent(planetEventType, "", false, 0, userId, followed));
                    }
                    return;
                }
        }
    }

    /**
     * Each constructor fixes the branch code for its screen class. Creating the observer with a
     * given screen therefore always sends emissions to that screen's handling.
     */
    public ScreenObserver2(MessageActivity messageActivity) {
        this.type = 5;
        this.target = messageActivity;
    }

    public ScreenObserver2(NewPostActivity newPostActivity) {
        this.type = 6;
        this.target = newPostActivity;
    }

    public ScreenObserver2(TopciDetailsActivity topciDetailsActivity) {
        this.type = 7;
        this.target = topciDetailsActivity;
    }

    public ScreenObserver2(CollectionActivity collectionActivity) {
        this.type = 8;
        this.target = collectionActivity;
    }

    public ScreenObserver2(OrderActivity orderActivity) {
        this.type = 9;
        this.target = orderActivity;
    }

    public ScreenObserver2(SearchResultActivity searchResultActivity) {
        this.type = 10;
        this.target = searchResultActivity;
    }

    /**
     * Code 13 has no case of its own, so this screen is handled by the default branch of
     * `onChanged`.
     */
    public ScreenObserver2(UserActivity userActivity) {
        this.type = 13;
        this.target = userActivity;
    }


    /**
     * Fragment screens use the same pairing as the activity constructors above: codes 3, 4, 11 and
     * 12.
     */
    public ScreenObserver2(SearchHomeFragment searchHomeFragment) {
        this.type = 3;
        this.target = searchHomeFragment;
    }

    public ScreenObserver2(PlanetFragment planetFragment) {
        this.type = 4;
        this.target = planetFragment;
    }

    public ScreenObserver2(ProductListFragment productListFragment) {
        this.type = 11;
        this.target = productListFragment;
    }

    public ScreenObserver2(ShopHomeFragment shopHomeFragment) {
        this.type = 12;
        this.target = shopHomeFragment;
    }
}
