/*
 * Forwards each value emitted by an androidx LiveData to the handler for one screen or view model,
 * chosen by a type code that the constructor sets. Each constructor stores its target together
 * with a fixed code. onChanged switches on that code, casts both target and value to the types
 * that branch expects, and then updates the target's adapter, binding, activity result or shared
 * app state. The branches read fields such as adapter, mBinding and mbinding directly from the
 * target, so the target must assign them before the LiveData emits; otherwise the branch throws
 * UninitializedPropertyAccessException.
 */
package app.observer;

import android.app.Activity;
import android.os.Parcelable;
import android.text.TextUtils;

import android.widget.Toast;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.library.util.ToastHelper;

import com.adyen.checkout.components.model.payments.Amount;
import com.adyen.checkout.components.PaymentComponentState;
import com.adyen.checkout.dropin.ui.viewmodel.PreselectedStoredPaymentViewModel;
import com.lanviza.global.App;
import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.DraftOrder;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.bean.graphql.PageInfo;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.graphql.SameAsShippingAddress;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.PlanetEventType;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.PlanetListType;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.bean.planet.TitleFragmentErrorBean;
import com.lanviza.global.bean.planet.UserMessageBean;
import com.lanviza.global.bean.user.FollowBean;
import com.lanviza.global.bean.user.FollowListBean;
import com.lanviza.global.ui.info.AddressActivity;
import com.lanviza.global.ui.info.AddressEditActivity;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.CheckoutResultActivity;
import com.lanviza.global.ui.shop.OrderListActivity;
import com.lanviza.global.ui.shop.ProductActivity;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;


import app.binding.BaseLoginFormBinding;
import app.binding.OrderListBinding;
import app.binding.PlanetPageBinding;
import app.binding.TabPagerBaseBinding;

import app.data.prefs.UserPrefs;

import app.feed.UserPostListController;

import app.planet.title.TitleDetailFragment;

import app.shop.CartFragment;

import app.ui.PlanetFragment;
import app.ui.CategoryFragment;

import app.ui2.PlanetLiveData;

import app.viewmodel.BannerFragment;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;




import adapter.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;

/**
 * Both fields are final, and each constructor takes one concrete target class, so the cast that
 * the matching switch branch applies to target always succeeds.
 */
public final class MultiTypeObserver implements Observer {

    /**
     * The screen or view model that onChanged changes; this observer holds a strong reference to
     * it for as long as the observer lives.
     */
    public final Object target;
    /**
     * Selects the switch branch in onChanged. The constructors set 0 or 3 through 13, never 1 or
     * 2; 13 has no case label of its own and reaches the default branch.
     */
    public final int type;

    @Override// androidx.lifecycle.Observer
    public final void onChanged(Object newValue) {
        // The locals below are declared once and shared by all branches, so each keeps its
        // starting value unless the branch taking it assigns a new one.
        int observerType = this.type;
        String nullString = null;
        // Starts empty so that a failure toast shows an empty string, not null, when no message
        // came with the result; the error branch of case 8 replaces it with the chosen empty-state
        // text.
        String text = "";
        // Reused only by the error branch of case 8 to hold a drawable resource for the empty
        // layout; every path there assigns it before it is read.
        int DEFAULT_VALUE = 1;
        // Set to true at most once per call; it is tested in the category, address and title-error
        // branches with different meanings in each.
        boolean condition = false;
        switch (observerType) {
            case 0:
                // The view model stores the state and, unless input is still needed, moves on to
                // the payment request once the component is ready.
                ((PreselectedStoredPaymentViewModel) this.target).componentStateChanged((PaymentComponentState) newValue);
                break;
            // Category list: a non-empty result is wrapped as one CollectionItem row and placed at
            // the top of the existing adapter items; a null result, a null list or an empty list
            // changes nothing.
            case 3:
                CategoryFragment planetViewModel = (CategoryFragment) this.target;
                ListResult listResult = (ListResult) newValue;
                int planetViewModelIndex = CategoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(planetViewModel, "this$0");
                if (listResult != null) {
                    Collection<Object> collection = listResult.getList();
                    if (collection != null) {
                        if (!collection.isEmpty()) {
                            condition = true;
                        }
                        // A non-empty collection passes through unchanged; an empty one becomes
                        // null, so the branch below is skipped.
                        Collection<Object> collection2 = condition ? collection : null;
                        if (collection2 != null) {
                            BaseListAdapter baseListAdapter = planetViewModel.adapter;
                            if (baseListAdapter == null) {
                                // Throws when the adapter is still unassigned; the throw null
                                // after it is never reached and only ends the branch. The same
                                // pattern is repeated at each field check below.
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            CategoryFragment.CollectionItem listItem = new CategoryFragment.CollectionItem(collection2);
                            List<Object> list = baseListAdapter.items;
                            // Inserting at index 0 keeps every row that is already shown and
                            // shifts it down by one position.
                            list.add(0, listItem);
                            baseListAdapter.notifyItemInserted(0);
                            RecyclerView.Adapter<?> baseListAdapter2 = planetViewModel.adapter;
                            if (baseListAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            baseListAdapter2.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            // Message state for the planet tab: the toolbar icon at index 0 is shown as selected
            // exactly when the message bean reports a tip.
            case 4:
                PlanetFragment planetFragment = (PlanetFragment) this.target;
                UserMessageBean userMessageBean = (UserMessageBean) newValue;
                int planetFragmentIndex = PlanetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(planetFragment, "this$0");
                TabPagerBaseBinding binding = planetFragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.toolbar.setIconSelected(0, userMessageBean.isTip());
                break;
            // Address list for one page of results. The list is marked fully loaded only when page
            // info exists and reports no next page, so a missing page info keeps further loading
            // possible.
            case 5:
                AddressActivity addressActivity = (AddressActivity) this.target;
                PageResult pageResult = (PageResult) newValue;
                Intrinsics.checkNotNullParameter(addressActivity, "this$0");
                SmartRefreshLayout smartRefreshLayout = addressActivity.getBinding().refreshLayout;
                PageInfo pageInfo = pageResult == null ? null : pageResult.getPageInfo();
                smartRefreshLayout.setNoMoreData(pageInfo != null && !pageInfo.getHasNextPage());
                Iterable edges = pageResult == null ? null : pageResult.getEdges();
                List addresses = null;
                // Edge nodes that are null are skipped, so three edges with one null node give two
                // addresses; null edges give an empty list below, not null.
                if (edges != null) {
                    addresses = new ArrayList<>();
                    Iterator edgeIterator = edges.iterator();
                    while (edgeIterator.hasNext()) {
                        Address node = (Address) ((Edges) edgeIterator.next()).getNode();
                        if (node != null) {
                            addresses.add(node);
                        }
                    }
                }
                if (addresses == null) {
                    addresses = EmptyList.INSTANCE;
                }
                Address selectedAddress = null;
                // Finds the first address whose isSelf matches the id of the activity's current
                // address, or null when there is none, and marks only that one as selected; later
                // matches stay unmarked.
                Iterator addressIterator = addresses.iterator();
                while (true) {
                    if (addressIterator.hasNext()) {
                        Object next = addressIterator.next();
                        Address address = (Address) next;
                        Address address2 = addressActivity.address;
                        if (address.isSelf(address2 == null ? null : address2.getId())) {
                            selectedAddress = (Address) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (selectedAddress != null) {
                    selectedAddress.setSelected(true);
                }
                PageInfo pageInfo2 = pageResult == null ? null : pageResult.getPageInfo();
                // A page counts as the first when page info is missing or reports no previous
                // page. A first page replaces the adapter items, and any later page is appended.
                if (!(pageInfo2 != null && pageInfo2.getHasPreviousPage())) {
                    condition = true;
                }
                if (condition) {
                    int addressType = addressActivity.addressType;
                    // For address type 1 a SameAsShippingAddress entry is placed before the loaded
                    // addresses, so two addresses give three rows with that entry at index 0;
                    // other types show only the addresses.
                    if (addressType == 1) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new SameAsShippingAddress());
                        arrayList.addAll(addresses);
                        BaseListAdapter<Address> baseListAdapter3 = addressActivity.adapter;
                        if (baseListAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        baseListAdapter3.setItems(arrayList);
                        break;
                    } else {
                        BaseListAdapter<Address> baseListAdapter4 = addressActivity.adapter;
                        if (baseListAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        baseListAdapter4.setItems(addresses);
                        break;
                    }
                } else {
                    // A later page is appended as it is, with no extra entry, so the
                    // SameAsShippingAddress row from the first page stays at the top.
                    BaseListAdapter<Address> baseListAdapter5 = addressActivity.adapter;
                    if (baseListAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseListAdapter5.addItems(addresses);
                    break;
                }
            // Result of saving an address: success closes the editor, and failure keeps it open
            // with a toast built from the extra string.
            case 6:
                AddressEditActivity addressEditActivity = (AddressEditActivity) this.target;
                BoolExtra boolExtra = (BoolExtra) newValue;
                int addressEditFlag = AddressEditActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(addressEditActivity, "this$0");
                if (boolExtra.getOk()) {
                    // Success is reported to the caller only through this result.
                    addressEditActivity.setResult(Activity.RESULT_OK);
                    addressEditActivity.finish();
                    break;
                } else {
                    // The extra is cast to String, so a failure result must carry a string or null
                    // as its extra.
                    String message = (String) boolExtra.getExtra();
                    if (message != null) {
                        text = message;
                    }
                    ToastHelper.makeText(addressEditActivity, text, Toast.LENGTH_SHORT).show();
                    break;
                }
            // Registration result. On success the user, if one is returned, is stored in
            // preferences and on the App instance, an analytics event is tracked, and the host
            // activity closes with result -1, the value of Activity.RESULT_OK.
            case 7:
                BannerFragment bannerFragment = (BannerFragment) this.target;
                BoolExtra boolExtra2 = (BoolExtra) newValue;
                int bannerIndex = BannerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bannerFragment, "this$0");
                if (boolExtra2.getOk()) {
                    User user = (User) boolExtra2.getExtra();
                    if (user != null) {
                        // Both stores are updated, so the saved user and the in-memory user match
                        // right after registration.
                        UserPrefs.INSTANCE.saveUser(user);
                        App.getInstance().setUser(user);
                    }
                    SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppRegister", new JSONObject());
                    bannerFragment.requireActivity().setResult(-1);
                    bannerFragment.requireActivity().finish();
                    break;
                } else {
                    BaseLoginFormBinding baseLoginFormBinding = bannerFragment.binding;
                    if (baseLoginFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // On failure the message appears as an error on the email input field, and the
                    // activity stays open.
                    baseLoginFormBinding.emailLayout.setError(boolExtra2.getMessage());
                    break;
                }
            // Post list for a title page, handled by the list state the result carries; a state
            // with no case here does nothing.
            case 8:
                TitleDetailFragment titleDetailFragment = (TitleDetailFragment) this.target;
                PlanetListResult planetListResult = (PlanetListResult) newValue;
                Intrinsics.checkNotNullParameter(titleDetailFragment, "this$0");
                PlanetListType listState = planetListResult.getListState();
                switch (listState) {
                    // Last page of a load-more: any rows are appended, then the refresh layout is
                    // told that no more data follows.
                    case MORE_NO_MORE_DATA:
                        ArrayList resultList = planetListResult.getResultList();
                        if (resultList != null) {
                            UserPostListController recyclerViewController = titleDetailFragment.adapter;
                            if (recyclerViewController != null) {
                                recyclerViewController.adapter.addItems(resultList);
                            }
                        }
                        PlanetPageBinding binding2 = titleDetailFragment.mbinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mbinding");
                            throw null;
                        }
                        binding2.refreshLayout.setNoMoreData(true);
                        break;
                    // Refresh that returned everything: rows replace the list, and loading more is
                    // turned off.
                    case REFRESH_NO_MORE_DATA:
                        ArrayList resultList2 = planetListResult.getResultList();
                        if (resultList2 != null) {
                            UserPostListController recyclerViewController2 = titleDetailFragment.adapter;
                            if (recyclerViewController2 != null) {
                                recyclerViewController2.adapter.setItems(resultList2);
                            }
                        }
                        PlanetPageBinding binding3 = titleDetailFragment.mbinding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mbinding");
                            throw null;
                        }
                        binding3.refreshLayout.setNoMoreData(true);
                        break;
                    // Fresh data: an existing non-empty list is scrolled to position 0 before the
                    // items are replaced, so the new content is shown from the top.
                    case SET_DATA:
                        ArrayList resultList3 = planetListResult.getResultList();
                        if (resultList3 != null) {
                            UserPostListController recyclerViewController3 = titleDetailFragment.adapter;
                            if (recyclerViewController3 != null && recyclerViewController3.adapter.getItemCount() > 0) {
                                recyclerViewController3.getRecyclerView().scrollToPosition(0);
                            }
                            UserPostListController recyclerViewController4 = titleDetailFragment.adapter;
                            if (recyclerViewController4 == null) {
                                break;
                            } else {
                                recyclerViewController4.adapter.setItems(resultList3);
                                break;
                            }
                        } else {
                            break;
                        }
                    // A normal page of more rows is appended; a null result list or a missing
                    // controller leaves the list as it is.
                    case APPEND:
                        ArrayList resultList4 = planetListResult.getResultList();
                        if (resultList4 == null) {
                            break;
                        }
                        UserPostListController recyclerViewController7 = titleDetailFragment.adapter;
                        if (recyclerViewController7 == null) {
                            break;
                        }
                        recyclerViewController7.adapter.addItems(resultList4);
                        break;
                    // Error: the adapter is refreshed, and an empty-state view is set up only when
                    // an error bean is present and the list is empty; a missing controller leaves
                    // condition false, so no empty state is shown.
                    case ERROR:
                        UserPostListController recyclerViewController5 = titleDetailFragment.adapter;
                        if (recyclerViewController5 != null) {
                            recyclerViewController5.adapter.notifyDataSetChanged();
                        }
                        TitleFragmentErrorBean titleFragmentErrorBean = (TitleFragmentErrorBean) titleDetailFragment.errorBean.getValue();
                        if (titleFragmentErrorBean == null) {
                            break;
                        } else {
                            UserPostListController recyclerViewController6 = titleDetailFragment.adapter;
                            if (recyclerViewController6 != null && recyclerViewController6.adapter.items.isEmpty()) {
                                condition = true;
                            }
                            if (condition) {
                                // Position 0 always uses text. Position 1 uses text1 unless it is
                                // empty, and any other position, or a null one, falls back to
                                // text; for example, position 1 with an empty text1 shows text.
                                Integer viewPagerPosition = titleDetailFragment.getViewPagerPosition();
                                if (viewPagerPosition != null && viewPagerPosition.intValue() == 0) {
                                    text = titleFragmentErrorBean.getText();
                                } else {
                                    Integer viewPagerPosition2 = titleDetailFragment.getViewPagerPosition();
                                    text = (viewPagerPosition2 == null || viewPagerPosition2.intValue() != 1 || TextUtils.isEmpty(titleFragmentErrorBean.getText1())) ? titleFragmentErrorBean.getText() : titleFragmentErrorBean.getText1();
                                }
                                Integer viewPagerPosition3 = titleDetailFragment.getViewPagerPosition();
                                if (viewPagerPosition3 != null && viewPagerPosition3.intValue() == 0) {
                                    DEFAULT_VALUE = titleFragmentErrorBean.getImageDrawable();
                                } else {
                                    Integer viewPagerPosition4 = titleDetailFragment.getViewPagerPosition();
                                    // The icon follows the same rule: position 1 uses
                                    // imageDrawable1 unless it is 0, and every other case uses
                                    // imageDrawable.
                                    DEFAULT_VALUE = (viewPagerPosition4 == null || viewPagerPosition4.intValue() != 1 || titleFragmentErrorBean.getImageDrawable1() == 0) ? titleFragmentErrorBean.getImageDrawable() : titleFragmentErrorBean.getImageDrawable1();
                                }
                                PlanetPageBinding binding4 = titleDetailFragment.mbinding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mbinding");
                                    throw null;
                                }
                                EmptyLayout emptyLayout = binding4.emptyLayout;
                                emptyLayout.setIcon(DEFAULT_VALUE);
                                emptyLayout.setText(text);
                                PlanetPageBinding binding5 = titleDetailFragment.mbinding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mbinding");
                                    throw null;
                                }
                                RecyclerView recyclerView = binding5.recyclerView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "mbinding.recyclerView");
                                // Connects the empty layout to the list view, with the icon and
                                // text already applied just above.
                                emptyLayout.setupWithRecyclerView(recyclerView);
                                break;
                            } else {
                                break;
                            }
                        }
                    default:
                        break;
                }
                break;
            // Same tip indicator as case 4, but for the cart screen's toolbar.
            case 9:
                CartFragment cartFragment = (CartFragment) this.target;
                UserMessageBean userMessageBean2 = (UserMessageBean) newValue;
                int cartTag = CartFragment.TAG;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                OrderListBinding orderListBinding = cartFragment.mBinding;
                if (orderListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                orderListBinding.toolbar.setIconSelected(0, userMessageBean2.isTip());
                break;
            // Checkout result. On success an Amount is built from the draft order, the shared
            // boolean LiveData receives true, and the result screen opens while the checkout
            // screen closes; on failure a toast shows the message.
            case 10:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                BoolExtra boolExtra3 = (BoolExtra) newValue;
                int checkoutId = CheckoutActivity.NO_ID;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                if (boolExtra3.getOk()) {
                    Amount amount = new Amount();
                    DraftOrder extra = (DraftOrder) boolExtra3.getExtra();
                    // A success with no draft order still gives an amount of value 0 and a null
                    // currency.
                    amount.setValue(extra == null ? 0 : extra.getTotalPrice());
                    DraftOrder extra2 = (DraftOrder) boolExtra3.getExtra();
                    amount.setCurrency(extra2 == null ? nullString : extra2.getCurrency());
                    PlanetLiveData planetLiveData = PlanetLiveData.INSTANCE;
                    // postValue hands the value to the main thread, so observers of the shared
                    // flag see it asynchronously, not during this call.
                    PlanetLiveData.getBoolLiveData().postValue(Boolean.TRUE);
                    // The result screen gets the amount through this static field, which is
                    // assigned before that screen is started.
                    CheckoutResultActivity.amount = amount;
                    ((ActivityRouter) RouterProvider.get(checkoutActivity)).startActivity(CheckoutResultActivity.class, -1);
                    checkoutActivity.finish();
                } else {
                    // The failure text comes from getMessage, while case 6 reads its failure text
                    // from the extra.
                    String message2 = boolExtra3.getMessage();
                    if (message2 != null) {
                        text = message2;
                    }
                    ToastHelper.makeText(checkoutActivity, text, Toast.LENGTH_SHORT).show();
                }
                break;
            // Order list, paged like the address list but with no selection and no extra leading
            // row. A null node fails the checkNotNull below and throws; null edges leave the
            // adapter unchanged.
            case 11:
                OrderListActivity orderListActivity = (OrderListActivity) this.target;
                PageResult pageResult2 = (PageResult) newValue;
                Intrinsics.checkNotNullParameter(orderListActivity, "this$0");
                SmartRefreshLayout smartRefreshLayout2 = orderListActivity.getBinding().refreshLayout;
                PageInfo pageInfo3 = pageResult2 == null ? null : pageResult2.getPageInfo();
                // Marks the list fully loaded only when page info exists and has no next page.
                smartRefreshLayout2.setNoMoreData(pageInfo3 != null && !pageInfo3.getHasNextPage());
                Iterable edges2 = pageResult2 == null ? null : pageResult2.getEdges();
                ArrayList orders;
                if (edges2 == null) {
                    orders = null;
                } else {
                    // collectionSizeOrDefault returns the edge count when the edges form a
                    // Collection and 10 otherwise; that number only sizes the initial capacity.
                    orders = new ArrayList(CollectionsKt.collectionSizeOrDefault(edges2, 10));
                    Iterator orderEdgeIterator = edges2.iterator();
                    while (orderEdgeIterator.hasNext()) {
                        Parcelable parcelable = ((Edges) orderEdgeIterator.next()).getNode();
                        Intrinsics.checkNotNull(parcelable);
                        orders.add((Order) parcelable);
                    }
                }
                if (orders != null) {
                    PageInfo pageInfo4 = pageResult2.getPageInfo();
                    // pageResult2 is non-null here because orders was built from its edges; a
                    // missing page info or no previous page replaces the items, and a later page
                    // appends them.
                    if (!(pageInfo4 != null && pageInfo4.getHasPreviousPage())) {
                        BaseListAdapter baseListAdapter6 = orderListActivity.orderAdapter;
                        if (baseListAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        baseListAdapter6.setItems(orders);
                        break;
                    } else {
                        BaseListAdapter baseListAdapter7 = orderListActivity.orderAdapter;
                        if (baseListAdapter7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        baseListAdapter7.addItems(orders);
                        break;
                    }
                }
                break;
            // Product lookup: a null product shows an unavailable toast and closes the screen,
            // while a non-null product is not handled in this observer.
            case 12:
                ProductActivity productActivity = (ProductActivity) this.target;
                Product product = (Product) newValue;
                int productValue = ProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(productActivity, "this$0");
                if (product == null) {
                    ToastHelper.makeText(productActivity, "Sorry, this product is unavailable.", Toast.LENGTH_SHORT).show();
                    productActivity.finish();
                    break;
                }
                break;
            // Follow toggle for the follow and follower list (type 13). The item at the reported
            // position takes the new follow state, is written back so its row rebinds, and a
            // LIKE_USER event with the user's gid is posted on the default EventBus.
            default:
                FollowOrFollowersActivity followActivity = (FollowOrFollowersActivity) this.target;
                FollowBean followBean = (FollowBean) newValue;
                int followPage = FollowOrFollowersActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(followActivity, "this$0");
                BaseListAdapter baseListAdapter8 = followActivity.adapter;
                if (baseListAdapter8 != null) {
                    List list2 = baseListAdapter8.items;
                    // Positions at or beyond the item count are ignored; with five items, position
                    // 5 changes nothing and posts no event. An unassigned adapter is also ignored
                    // here and does not throw.
                    if (list2.size() > followBean.getPosition()) {
                        FollowListBean followListBean = (FollowListBean) list2.get(followBean.getPosition());
                        followListBean.setCurrentIsFollow(followBean.isType());
                        baseListAdapter8.setItem(followBean.getPosition(), followListBean);
                        // The event is posted only after the adapter item is updated, so
                        // subscribers on other screens hear of the change after this list already
                        // shows it.
                        EventBus.getDefault().post(new PlanetManagerEvent(PlanetEventType.LIKE_USER, "", false, 0, followListBean.getGid(), followBean.isType()));
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Each constructor pairs one target class with its code: 0 payment view model, 3 category, 4
     * planet, 5 address list, 6 address edit, 7 banner, 8 title detail, 9 cart, 10 checkout, 11
     * order list, 12 product.
     */
    public MultiTypeObserver(PreselectedStoredPaymentViewModel componentFragment) {
        this.type = 0;
        this.target = componentFragment;
    }

    public MultiTypeObserver(CategoryFragment planetViewModel) {
        this.type = 3;
        this.target = planetViewModel;
    }

    public MultiTypeObserver(PlanetFragment planetFragment) {
        this.type = 4;
        this.target = planetFragment;
    }

    public MultiTypeObserver(AddressActivity addressActivity) {
        this.type = 5;
        this.target = addressActivity;
    }

    public MultiTypeObserver(AddressEditActivity addressEditActivity) {
        this.type = 6;
        this.target = addressEditActivity;
    }

    public MultiTypeObserver(BannerFragment bannerFragment) {
        this.type = 7;
        this.target = bannerFragment;
    }

    public MultiTypeObserver(TitleDetailFragment titleDetailFragment) {
        this.type = 8;
        this.target = titleDetailFragment;
    }

    public MultiTypeObserver(CartFragment cartFragment) {
        this.type = 9;
        this.target = cartFragment;
    }

    public MultiTypeObserver(CheckoutActivity checkoutActivity) {
        this.type = 10;
        this.target = checkoutActivity;
    }

    public MultiTypeObserver(OrderListActivity orderListActivity) {
        this.type = 11;
        this.target = orderListActivity;
    }

    public MultiTypeObserver(ProductActivity productActivity) {
        this.type = 12;
        this.target = productActivity;
    }

    /**
     * Code 13 has no case label and is handled by the default branch, which is also where any
     * other unmatched code would go.
     */
    public MultiTypeObserver(FollowOrFollowersActivity followOrFollowersActivity) {
        this.type = 13;
        this.target = followOrFollowersActivity;
    }
}
