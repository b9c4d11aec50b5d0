package app.camera;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.adyen.checkout.card.CardView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.ui.msg.NotificationsActivity;
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.CollectionActivity;
import com.suke.widget.SwitchButton;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.util.concurrent.ListenableFuture;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanviza.library.router.RouterResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.databinding.InverseBindingListener;

import java.util.List;
import java.util.Objects;

import ui.preview.PlanetPostAdapter;
import app.profile.ProfileTabsFragment;
import app.shop.CheckoutSubmitAction;
import app.shop.CheckoutViewModel;
import app.planet.title.TitleDetailFragment;
import app.ui.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;

// one callback class whose behaviour depends on the target it was built with
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, OnRefreshLoadMoreListener,
        RouterResult.Listener, TabLayoutMediator.TabConfigurationStrategy, SwitchButton.OnCheckedChangeListener {
    /**
     * kind is fixed by the constructor (2 to 12). Only e and f switch on it. Every other callback
     * casts target directly, so calling one on an instance built for a different target throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        InverseBindingListener listener = (InverseBindingListener) target;
        listener.onChange();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CollectionActivity activity = (CollectionActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        activity.loadCollection(false);
    }

    /* Library-internal (R8-merged) lambda body: the served library keeps these members private
       or protected and runs its own copy, so it is not compiled here.
    @Override
    public void d(List media, int totalCount, boolean isDone) {
        PictureSelectorActivity activity = (PictureSelectorActivity) target;
        int selectorState = PictureSelectorActivity.k0;
        if (!activity.isFinishing()) {
            activity.A();
            if (activity.V != null) {
                activity.A = true;
                // A finished load that returned no items shows the end state instead of touching
                // the list.
                if (isDone && media.size() == 0) {
                    activity.W();
                } else {
                    int shownCount = activity.V.i();
                    int loadedCount = media.size();
                    // e0 grows by the shown count on every call, whether or not items are added
                    // below.
                    activity.e0 += shownCount;
                    // When fewer items are loaded than are already shown, the list is left
                    // unchanged.
                    if (loadedCount >= shownCount) {
                        // For example, with 20 shown and 40 loaded, the new items replace or
                        // extend the list only while e0 differs from 40. Otherwise the adapter
                        // gets the whole page through c.
                        if (shownCount > 0 && shownCount < loadedCount && activity.e0 != loadedCount) {
                            com.luck.picture.lib.entity.LocalMedia firstLoaded = (com.luck.picture.lib.entity.LocalMedia) media.get(0);
                            w9.e_2 adapter = activity.V;

                            com.luck.picture.lib.entity.LocalMedia firstShown;
                            if (adapter.i() > 0) {
                                firstShown = (com.luck.picture.lib.entity.LocalMedia) adapter.d.get(0);
                            } else {
                                firstShown = null;
                            }

                            // the new page starts with the item already shown first
                            boolean sameFirst;
                            if (firstShown != null && firstLoaded != null) {
                                if (!firstShown.b.equals(firstLoaded.b)) {
                                    // Two different paths still count as the same item when both
                                    // pass ea.a_2.g, neither is empty, and the parts after the
                                    // last '/' match. For example, "a/x.jpg" and "b/x.jpg" match.
                                    sameFirst = ea.a_2.g(firstLoaded.b) && ea.a_2.g(firstShown.b) && !TextUtils.isEmpty(firstLoaded.b) && !TextUtils.isEmpty(firstShown.b) && firstLoaded.b.substring(firstLoaded.b.lastIndexOf("/") + 1).equals(firstShown.b.substring(firstShown.b.lastIndexOf("/") + 1));
                                } else {
                                    sameFirst = true;
                                }
                            } else {
                                sameFirst = false;
                            }

                            // A page starting with the item already shown first is handed to c.
                            // Any other page is appended to the existing list.
                            if (sameFirst) {
                                adapter.c(media);
                            } else {
                                adapter.f().addAll(media);
                            }
                        } else {
                            activity.V.c(media);
                        }
                    }

                    // After the update, an empty adapter shows the empty message and icon.
                    // Otherwise Q is called.
                    if (activity.V.j()) {
                        activity.a0(activity.getString(R$string.picture_empty), R$drawable.picture_icon_no_data);
                    } else {
                        activity.Q();
                    }
                }

            }
        }
    }
    */

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer it) {
        switch (kind) {
            default: {
                final ListenableFuture future = (ListenableFuture) target;
                Futures.propagate(future, it);
                return "nonCancellationPropagating[" + future + "]";
            }
        }
    }

    @Override
    public void onActivityResult(Intent intent) {
        CheckoutActivity activity = (CheckoutActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (intent != null) {
            String coupon = intent.getStringExtra("coupon");
            // A missing or empty coupon extra is ignored.
            if (coupon != null && coupon.length() > 0) {
                CheckoutViewModel viewModel = activity.getViewModel();
                Checkout checkout = (Checkout) viewModel.getCheckoutLiveData().getValue();
                // Nothing is submitted until the checkout has been loaded.
                if (checkout != null) {
                    boolean isEmpty;
                    if (coupon.length() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }

                    if (!isEmpty) {
                        RequestViewModel.requireLogin$default(viewModel, false, null, new CheckoutSubmitAction(viewModel, checkout, coupon), 3, null);
                    }
                }

            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        // Kinds 6 and 7 reload their activity. Every other kind treats target as a
        // TitleDetailFragment.
        switch (kind) {
            case 6: {
                NotificationsActivity activity = (NotificationsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.loadPage(false);
                break;
            }
            case 7: {
                TopciDetailsActivity activity = (TopciDetailsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.loadPage(false);
                break;
            }
            default: {
                TitleDetailFragment fragment = (TitleDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.requestData(false, false);
            }
        }

    }

    /* Library-internal lambda body (see above), not compiled here.
    @Override
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.y((Events) target, status);
    }
    */

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        PlanetPostAdapter adapter = (PlanetPostAdapter) target;
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        // position indexes the adapter's titles, so a tab beyond the list size throws.
        tab.setText((String) adapter.getTitles().get(position));
    }

    /* Library-internal lambda body (see above), not compiled here.
    @Override
    public void h(Editable it) {
        CardView cardView = (CardView) target;
        int cardViewState = CardView.g;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardView, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        y2.k_2 inputData = cardView.d;
        String text = it.toString();
        Objects.requireNonNull(inputData);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<set-?>");
        // Stores the new text first, then runs the card view's update, then clears the field
        // error, so the error is cleared after the update runs.
        inputData.g = text;
        cardView.k();
        cardView.c.n.setError((CharSequence) null);
    }
    */

    /**
     * Each constructor pairs one target type with its kind value. The target must match what the
     * callbacks cast it to.
     */
    public CallbackDispatcher(InverseBindingListener listener) {
        kind = 12;
        target = listener;
    }

    public CallbackDispatcher(CardView cardView) {
        kind = 3;
        target = cardView;
    }

    public CallbackDispatcher(PictureSelectorActivity activity) {
        kind = 4;
        target = activity;
    }

    public CallbackDispatcher(Events events) {
        kind = 5;
        target = events;
    }

    public CallbackDispatcher(NotificationsActivity activity) {
        kind = 6;
        target = activity;
    }

    public CallbackDispatcher(TopciDetailsActivity activity) {
        kind = 7;
        target = activity;
    }

    public CallbackDispatcher(CheckoutActivity activity) {
        kind = 9;
        target = activity;
    }

    public CallbackDispatcher(CollectionActivity activity) {
        kind = 10;
        target = activity;
    }

    public CallbackDispatcher(ListenableFuture future) {
        kind = 2;
        target = future;
    }

    public CallbackDispatcher(PlanetPostAdapter adapter) {
        kind = 11;
        target = adapter;
    }

    public CallbackDispatcher(TitleDetailFragment fragment) {
        kind = 8;
        target = fragment;
    }
}
