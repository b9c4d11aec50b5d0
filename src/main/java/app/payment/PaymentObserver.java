/*
 * Routes LiveData updates to one of six screens. Each constructor fixes kind together with its
 * target. onChanged casts target to that screen's type and the delivered value to the type the
 * branch expects, then updates the UI. The branches cover the search toolbar's dot, the sign-in
 * result, removal of checked cart lines, starting the Adyen drop-in checkout, the shop banner
 * button and the follower list. Kind 8 has no case of its own and falls to the default branch.
 */
package app.payment;

import app.viewmodel.CardSheetFragment;
import app.viewmodel.SelectViewRunnable;

import adapter.BaseListAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.adyen.checkout.components.model.payments.Amount;
import com.adyen.checkout.dropin.ui.DropInActivity;
import com.adyen.checkout.dropin.DropIn;
import com.adyen.checkout.dropin.DropInConfiguration;
import com.lanviza.global.App;
import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.DraftOrder;
import com.lanviza.global.bean.PaymentResult;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.UserMessageBean;
import com.lanviza.global.ui.shop.AdyenDropInService;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import com.lanviza.library.holder.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;





import com.adyen.checkout.core.api.Environment;


import com.lanviza.library.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.adyen.checkout.card.CardConfiguration;


import me.telvevo.view.DotLayout;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.prefs.CartPrefs;
import app.data.prefs.UserPrefs;


import app.shop.CartFragment;
import app.shop.CartViewModel;
import app.shop.CheckedLinesFilter;
import app.shop.ItemClickListener;
import app.shop.RemoveCheckedProductsCoroutine;
import app.shop.ShopHomeFragment;


import app.ui.RequestViewModel;
import app.ui.SearchHomeFragment;

// kind selects which target this observer serves
public final class PaymentObserver implements Observer<Object> {
    /**
     * The constructors set values 3 through 8. The target must match the branch that kind leads
     * to, or the cast there throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object o) {
        // Stays null when the toolbar's first right-side child is not a DotLayout, and case 3 then
        // leaves the toolbar untouched.
        DotLayout layout = null;
        switch (kind) {
            case 3: {
                SearchHomeFragment fragment = (SearchHomeFragment) target;
                UserMessageBean bean = (UserMessageBean) o;
                boolean tip = bean.isTip();
                View childAt = fragment.mBinding.searchToolbar.binding.rightContainer.getChildAt(0);
                if (childAt instanceof DotLayout) {
                    layout = (DotLayout) childAt;
                }
                if (layout != null) {
                    layout.showDot = tip;
                    // Without a tip the count is reset to 0 and the dot is hidden; with a tip the
                    // count is kept. postInvalidate requests a redraw and may be called from any
                    // thread.
                    layout.count = tip ? layout.count : 0;
                    layout.postInvalidate();
                }
                return;
            }
            case 4: {
                CardSheetFragment fragment = (CardSheetFragment) target;
                BoolExtra extra = (BoolExtra) o;
                // getOk chooses between signing in and showing the error. On failure nothing is
                // stored and the activity stays open.
                if (extra.getOk()) {
                    User user = (User) extra.getExtra();
                    // The user is stored only when present. The sign-in event, the RESULT_OK result
                    // and finishing the activity happen either way.
                    if (user != null) {
                        UserPrefs.INSTANCE.saveUser(user);
                        App.getInstance().setUser(user);
                    }
                    // The sign-in event is sent with an empty property object.
                    SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppSignIn", new JSONObject());
                    fragment.requireActivity().setResult(Activity.RESULT_OK);
                    fragment.requireActivity().finish();
                } else {
                    fragment.mBinding.phoneLayout.setError("Incorrect email or password.");
                }
                return;
            }
            case 5: {
                // The delivered value is never read. Each update trims checked lines from the cart
                // already held in the view model's LiveData, and a null cart does nothing.
                CartFragment fragment = (CartFragment) target;
                CartViewModel viewModel = fragment.getViewModel();
                Cart cart = (Cart) viewModel.getCartLiveData().getValue();
                if (cart != null) {
                    ArrayList<Cart.LineItem> list = new ArrayList<>();
                    PageResult<Cart.LineItem> lines = cart.getLines();
                    if (lines != null) {
                        List edges = lines.getEdges();
                        if (edges != null) {
                            // CheckedLinesFilter receives list and acts as the predicate deciding
                            // which edges removeIf drops from the cart in place. list is read
                            // afterwards to decide whether a remote request follows.
                            edges.removeIf(new CheckedLinesFilter(list));
                        }
                    }
                    // The trimmed cart is published and saved before the checked selections are
                    // cleared, so observers and stored prefs both get the cart without those
                    // lines.
                    viewModel.getCartLiveData().postValue(cart);
                    CartPrefs.INSTANCE.saveCart(cart);
                    viewModel.getCheckedMap().clear();
                    if (!list.isEmpty()) {
                        // The remote removal runs only when list is non-empty. The two nulls,
                        // flagged by 3, leave the launcher's first two parameters at their
                        // defaults.
                        RequestViewModel.launchScoped$default(viewModel, null, null, new RemoveCheckedProductsCoroutine(viewModel, list, null), 3, null);
                    }
                }
                return;
            }
            case 6: {
                CheckoutActivity activity = (CheckoutActivity) target;
                PaymentResult result = (PaymentResult) o;
                PaymentMethodsApiResponse paymentMethods = result.getPaymentMethods();
                if (paymentMethods == null || result.getDraftOrder() == null) {
                    // Without payment methods or a draft order the drop-in is not started.
                    ToastHelper.makeText(activity, "payment error", Toast.LENGTH_SHORT).show();
                } else {
                    Amount amount = new Amount();
                    DraftOrder draftOrder = result.getDraftOrder();
                    // The amount and currency come from the draft order, and the currency check
                    // below then decides.
                    amount.setValue(draftOrder.getTotalPrice());
                    amount.setCurrency(draftOrder.getCurrency());
                    // The card form requires a holder name and uses the same client key string as
                    // the drop-in configuration below.
                    CardConfiguration.Builder cardBuilder = new CardConfiguration.Builder(activity,
                            "ADYEN_CLIENT_KEY_PLACEHOLDER");
                    // With the strings compared as written, the first test is false and the second
                    // true, so the card configuration gets Environment.LIVE. The drop-in builder
                    // repeats the same tests, so both configurations get the same environment.
                    if ("LIVE".equals("UNITED_STATES")) {
                        cardBuilder.setEnvironment(Environment.UNITED_STATES);
                    } else if ("LIVE".equals("LIVE")) {
                        cardBuilder.setEnvironment(Environment.LIVE);
                    } else {
                        cardBuilder.setEnvironment(Environment.TEST);
                    }
                    cardBuilder.setHolderNameRequired(true);
                    CardConfiguration cardConfiguration = cardBuilder.build();
                    // The drop-in configuration names AdyenDropInService as its service and
                    // carries the draft order amount and the card configuration built above.
                    DropInConfiguration.Builder builder = new DropInConfiguration.Builder(activity,
                            AdyenDropInService.class, "ADYEN_CLIENT_KEY_PLACEHOLDER");
                    builder.setAmount(amount);
                    builder.addCardConfiguration(cardConfiguration);
                    if ("LIVE".equals("UNITED_STATES")) {
                        builder.setEnvironment(Environment.UNITED_STATES);
                    } else if ("LIVE".equals("LIVE")) {
                        builder.setEnvironment(Environment.LIVE);
                    } else {
                        builder.setEnvironment(Environment.TEST);
                    }
                    // Opens the drop-in with the fetched payment methods and passes null as the
                    // last argument.
                    DropIn.startPayment(activity, paymentMethods, builder.build(), null);
                }
                return;
            }
            case 7: {
                ShopHomeFragment fragment = (ShopHomeFragment) target;
                List bannerList = (List) o;
                if (bannerList == null || bannerList.isEmpty()) {
                    // A null or empty list hides the button.
                    fragment.mBinding.titleView.setVisibility(View.GONE);
                } else {
                    TextView button = fragment.mBinding.titleView;
                    button.setVisibility(View.VISIBLE);
                    // Only the first banner drives the button's text and the click listener, which
                    // receives it along with the fragment. The ternary covers a null first
                    // element.
                    Banner banner = (Banner) CollectionsKt.firstOrNull(bannerList);
                    button.setText(banner != null ? banner.getButtonText() : null);
                    button.setOnClickListener(new ItemClickListener(banner, fragment));
                    // post queues the runnable on the button's message queue, so it runs on a
                    // later turn of the main thread rather than inside this callback.
                    button.post(new SelectViewRunnable(button, 1));
                }
                return;
            }
            default: {
                // Reached by kind 8. Updates the follower list according to the result's list
                // state and ignores the update while the adapter is null.
                FollowOrFollowersActivity activity = (FollowOrFollowersActivity) target;
                PlanetListResult result = (PlanetListResult) o;
                BaseListAdapter adapter = activity.adapter;
                if (adapter != null) {
                    switch (result.getListState()) {
                        // APPEND adds a page at the end and SET_DATA replaces the content; both
                        // skip a null result list.
                        case APPEND: {
                            ArrayList resultList = result.getResultList();
                            if (resultList == null) {
                                break;
                            }
                            adapter.addItems(resultList);
                            break;
                        }
                        case SET_DATA: {
                            ArrayList resultList = result.getResultList();
                            if (resultList == null) {
                                break;
                            }
                            adapter.setItems(resultList);
                            break;
                        }
                        case ERROR: {
                            // An error empties the list and shows the empty layout, with an icon
                            // and the text Empty, attached to the recycler view.
                            adapter.clear();
                            EmptyLayout emptyLayout = activity.getBinding().emptyLayout;
                            emptyLayout.setIcon(2131689520);
                            emptyLayout.setText("Empty");
                            emptyLayout.setupWithRecyclerView(activity.getBinding().recyclerView);
                            break;
                        }
                        // The two NO_MORE_DATA states replace or append like SET_DATA and APPEND.
                        // They then tell the refresh layout no more pages exist, even when the
                        // result list is null.
                        case REFRESH_NO_MORE_DATA: {
                            ArrayList resultList = result.getResultList();
                            if (resultList != null) {
                                adapter.setItems(resultList);
                            }
                            activity.getBinding().refreshLayout.setNoMoreData(true);
                            break;
                        }
                        case MORE_NO_MORE_DATA: {
                            ArrayList resultList = result.getResultList();
                            if (resultList != null) {
                                adapter.addItems(resultList);
                            }
                            activity.getBinding().refreshLayout.setNoMoreData(true);
                            break;
                        }
                        // Other list states leave the adapter unchanged.
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }


    /**
     * Each constructor pairs one target type with its kind; CheckoutActivity gets 6.
     */
    public PaymentObserver(CheckoutActivity activity) {
        kind = 6;
        target = activity;
    }

    public PaymentObserver(FollowOrFollowersActivity activity) {
        kind = 8;
        target = activity;
    }


    public PaymentObserver(SearchHomeFragment fragment) {
        kind = 3;
        target = fragment;
    }

    public PaymentObserver(CardSheetFragment fragment) {
        kind = 4;
        target = fragment;
    }

    public PaymentObserver(CartFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public PaymentObserver(ShopHomeFragment fragment) {
        kind = 7;
        target = fragment;
    }

}
