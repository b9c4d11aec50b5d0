package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import action.ActionListener;
import adapter.ImageBindingAdapter;
import app.dialog.ComponentErrorHandler;
import app.ui.command.Command;
import command.GiftCardConfirmationDialog;
import app.ui.command.Payload;
import component.ComponentError;
import component.ComponentKey;
import component.ComponentState;
import coroutine.DispatcherHolder;
import app.binding.CollectionBinding2;
import app.binding.RefreshListBinding;
import app.binding.TabPagerBaseBinding;
import app.binding.TabsBaseBinding;
import app.ui.dialog2.SearchDialog;
import errors.UnexpectedStateException;
import exception.InvalidCurrencyException;
import app.feed.UserPostListController;
import format.ExpiryFormatter;
import giftcard.CachedGiftCard;
import app.ui.ImagePagerAdapter;
import app.ui.PlanetFragment;
import app.ui.SearchHomeFragment;
import image.ImageLoader;
import layout.StoredCardBinding;
import layout.StoredPaymentMethodItemBinding;
import logging.Logger;
import com.luck.picture.lib.entity.LocalMedia;
import model.CardPaymentItem;
import model.PaymentMethodItem;
import model.TextPaymentItem;
import payment.ActionHandler;
import adapter.BaseListAdapter;
import reflect.KotlinClassReference;
import reflect.KotlinReflection;
import result.BalanceCheck;
import result.DropInResult;
import result.ErrorInfo;
import result.OrderResult;
import result.ServiceResult;
import app.shop.ProductListFragment;
import app.shop.ShopHomeFragment;
import split.PaymentSplit;
import stored.StoredCardFragment;
import com.luck.picture.lib.config.PictureMimeType;
import kotlin.collections.EmptyList;
import app.ui2.EmptyStateKt;

import com.adyen.checkout.components.model.payments.Amount;
import com.adyen.checkout.components.model.payments.request.GiftCardPaymentMethod;
import com.adyen.checkout.components.model.payments.response.Action;
import com.adyen.checkout.components.model.payments.response.BalanceResult;
import com.adyen.checkout.components.ui.view.RoundCornerImageView;
import com.adyen.checkout.dropin.R;
import com.adyen.checkout.dropin.ui.DropInActivity;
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

/**
 * Shared LiveData observer; {@link #type} selects the screen the change is dispatched to.
 */
public final class ScreenObserver2 implements Observer {
    /**
     * Fixed at construction and never changed; each constructor pairs one target class with one
     * value. 13 has no case of its own. Like any value without a case, it falls to the default
     * branch, which treats the target as a UserActivity.
     */
    public final int type;
    /**
     * Cast in onChanged to the class that matches type. A target of another class would fail there
     * with ClassCastException.
     */
    public final Object target;

    /**
     * Called with each new LiveData value. Every branch casts the value to the type its screen's
     * LiveData carries, so an instance must only observe the LiveData its type expects.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    DropInActivity dropInActivity = (DropInActivity) this.target;
                    ServiceResult serviceResult = (ServiceResult) obj;
                    Intrinsics.checkNotNullParameter(dropInActivity, "this$0");
                    Intrinsics.checkNotNullExpressionValue(serviceResult, "it");
                    int dropInFlag = DropInActivity.E;
                    String tag = DropInTags.TAG;
                    Logger.debug(tag, Intrinsics.stringPlus("handleDropInServiceResult - ",
                            ((KotlinClassReference) KotlinReflection.getKotlinClass(serviceResult.getClass())).getSimpleName()));
                    // Cleared before any branch runs, so every service result ends the loading
                    // state, including results no branch handles.
                    dropInActivity.y().setLoading(false);
                    if (serviceResult instanceof DropInResult) {
                        DropInResult dropInResult = (DropInResult) serviceResult;
                        if (dropInResult instanceof DropInResult.Finished) {
                            dropInActivity.E(((DropInResult.Finished) dropInResult).data);
                        } else if (dropInResult instanceof DropInResult.ActionRequired) {
                            Action action = ((DropInResult.ActionRequired) dropInResult).action;
                            ActionHandler actionHandler = dropInActivity.o;
                            // A handler is required here; an unset handler throws instead of
                            // dropping the action.
                            if (actionHandler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                                throw null;
                            }
                            ActionErrorCallback actionErrorCallback = new ActionErrorCallback(dropInActivity);
                            Intrinsics.checkNotNullParameter(action, "action");
                            String actionTag = ActionHandler.TAG;
                            Logger.debug(actionTag, Intrinsics.stringPlus("handleAction - ", action.getType()));
                            ComponentKey resolveKey = ImageBindingAdapter.resolveKey(action);
                            // An action type with no resolvable component goes to the error
                            // callback with its type appended. The handler's stored action is left
                            // as it was.
                            if (resolveKey == null) {
                                Logger.warn(actionTag, Intrinsics.stringPlus("Unknown Action - ", action.getType()));
                                actionErrorCallback.invoke(Intrinsics.stringPlus("UNKNOWN ACTION.", action.getType()));
                            } else {
                                // Stored before either path, so the handler holds the current
                                // action whether it is shown in place or handed to a component.
                                actionHandler.action = action;
                                // Viewable actions go only to the viewable callback. The others
                                // attach a component first and then reach the redirect listener,
                                // which may be unset.
                                if (resolveKey.isViewable(action)) {
                                    Logger.debug(actionTag, "handleAction - action is viewable, requesting displayAction callback");
                                    actionHandler.viewableCallback.onViewable(action);
                                } else {
                                    actionHandler.attach(dropInActivity, resolveKey);
                                    ActionListener actionListener = actionHandler.redirectListener;
                                    if (actionListener != null) {
                                        actionListener.onAction(dropInActivity, action);
                                    }
                                }
                            }
                        } else if (dropInResult instanceof DropInResult.PaymentMethods) {
                            DropInViewModel y = dropInActivity.y();
                            Objects.requireNonNull(y);
                            Intrinsics.checkNotNullParameter(null, "paymentMethodsApiResponse");
                            kotlinx.coroutines.a_2.g(ImageBindingAdapter.getViewModelScope(y), DispatcherHolder.background, null,
                                    new AddressViewModel(y, null, null, null), 2, null);
                        } else if (dropInResult instanceof DropInResult.Failure) {
                            dropInActivity.z((ErrorInfo) dropInResult);
                        }
                    } else if (serviceResult instanceof BalanceCheck) {
                        // Only successful balance and order results are acted on. Other subclasses
                        // reach no branch, and only the loading state is cleared.
                        BalanceCheck balanceCheck = (BalanceCheck) serviceResult;
                        if (balanceCheck instanceof BalanceCheck.Success) {
                            Logger.info(tag, "handleBalanceResult");
                            DropInViewModel y2 = dropInActivity.y();
                            Objects.requireNonNull(y2);
                            Intrinsics.checkNotNullParameter(null, "balanceResult");
                            String balanceTag = BalanceLog.TAG;
                            Logger.debug(balanceTag,
                                    "handleBalanceResult - balance: " + ((BalanceResult) null).getBalance()
                                    + " - transactionLimit: " + ((BalanceResult) null).getTransactionLimit());
                            Amount balance = ((BalanceResult) null).getBalance();
                            Amount transactionLimit = ((BalanceResult) null).getTransactionLimit();
                            Amount amount = y2.getAmount();
                            Intrinsics.checkNotNullParameter(balance, "balance");
                            // Checks run in a fixed order: no amount, then zero balance, then
                            // balance currency, then limit currency, then the split itself. Two
                            // examples in one currency: amount 5000, balance 3000 and limit 2000
                            // give min 2000, paid 2000, remaining 1000 and a Partial split. Amount
                            // 1500, balance 3000 and no limit give min 3000, paid 1500, remaining
                            // 1500 and a Full split.
                            PaymentSplit paymentSplit;
                            if (!amount.isEmpty() && amount.getValue() > 0) {
                                if (!balance.isEmpty() && balance.getValue() > 0) {
                                    // A non-null limit must match the amount's currency even when
                                    // it is empty. An empty limit is otherwise left out of the
                                    // minimum.
                                    if (!Intrinsics.areEqual(amount.getCurrency(), balance.getCurrency())) {
                                        paymentSplit = PaymentSplit.CurrencyMismatch.INSTANCE;
                                    } else if (transactionLimit != null
                                            && !Intrinsics.areEqual(amount.getCurrency(), transactionLimit.getCurrency())) {
                                        paymentSplit = PaymentSplit.CurrencyMismatch.INSTANCE;
                                    } else {
                                        int min;
                                        if (transactionLimit != null && !transactionLimit.isEmpty()) {
                                            min = Math.min(balance.getValue(), transactionLimit.getValue());
                                        } else {
                                            min = balance.getValue();
                                        }
                                        // The paid value never exceeds the order amount, the
                                        // balance or a non-empty limit.
                                        String currency = amount.getCurrency();
                                        int min2 = Math.min(min, amount.getValue());
                                        Amount amount2 = new Amount();
                                        amount2.setCurrency(currency);
                                        amount2.setValue(min2);
                                        Amount amount3 = new Amount();
                                        amount3.setCurrency(currency);
                                        // Remaining is what the balance keeps after paying, not
                                        // what the order still owes.
                                        amount3.setValue(balance.getValue() - min2);
                                        // The split is Full only when the usable balance covers
                                        // the whole amount. A limit below the amount makes it
                                        // Partial even if the balance alone would cover it.
                                        if (min >= amount.getValue()) {
                                            paymentSplit = new PaymentSplit.Full(amount2, amount3);
                                        } else {
                                            paymentSplit = new PaymentSplit.Partial(amount2, amount3);
                                        }
                                    }
                                } else {
                                    paymentSplit = PaymentSplit.ZeroBalance.INSTANCE;
                                }
                            } else {
                                paymentSplit = PaymentSplit.NoAmount.INSTANCE;
                            }
                            // The cached card is needed for every split outcome, the error ones
                            // included, because the lookup comes before the branch. A missing
                            // entry throws.
                            CachedGiftCard cachedGiftCard = (CachedGiftCard) y2.store.map.get("CACHED_GIFT_CARD");
                            if (cachedGiftCard == null) {
                                throw new InvalidCurrencyException("Failed to retrieved cached gift card object");
                            }
                            Command balanceCommand;
                            if (paymentSplit instanceof PaymentSplit.ZeroBalance) {
                                Logger.log(4, balanceTag, "handleBalanceResult - Gift Card has zero balance", null);
                                int zeroBalanceMessage = R.string.checkout_giftcard_error_zero_balance;
                                balanceCommand = new Command.Detailed(zeroBalanceMessage, "Gift Card has zero balance", false);
                            } else if (paymentSplit instanceof PaymentSplit.CurrencyMismatch) {
                                Logger.warn(balanceTag, "handleBalanceResult - Gift Card currency mismatch");
                                int currencyMessage = R.string.checkout_giftcard_error_currency;
                                balanceCommand = new Command.Detailed(currencyMessage, "Gift Card currency mismatch", false);
                            } else if (paymentSplit instanceof PaymentSplit.NoAmount) {
                                Logger.warn(balanceTag,
                                        "handleBalanceResult - You must set an amount in DropInConfiguration.Builder to enable gift card payments");
                                int failedMessage = R.string.payment_failed;
                                // Only the missing-amount case passes true as the last argument.
                                balanceCommand = new Command.Detailed(failedMessage, "Drop-in amount is not set", true);
                            } else if (paymentSplit instanceof PaymentSplit.Full) {
                                PaymentSplit.Full full = (PaymentSplit.Full) paymentSplit;
                                Amount paid = full.paid;
                                Amount remaining = full.remaining;
                                Locale locale = y2.localeHolder.locale;
                                String brand = null;
                                GiftCardPaymentMethod paymentMethod = cachedGiftCard.details.getPaymentMethod();
                                if (paymentMethod != null) {
                                    brand = paymentMethod.getBrand();
                                }
                                // Brand and last digits fall back to empty strings, so the payload
                                // never carries null text.
                                String brandText = brand != null ? brand : "";
                                String lastDigits = cachedGiftCard.lastDigits;
                                String lastDigitsText = lastDigits != null ? lastDigits : "";
                                Payload payload = new Payload(paid, remaining, locale, brandText, lastDigitsText);
                                balanceCommand = new Command.Wrapped(payload);
                            } else {
                                // Every PaymentSplit produced above has a branch; any other
                                // subclass is an error.
                                if (!(paymentSplit instanceof PaymentSplit.Partial)) {
                                    throw new UnexpectedStateException();
                                }
                                Amount partialAmount = ((PaymentSplit.Partial) paymentSplit).paid;
                                // The paid amount is stored before getPartialAmount() is
                                // consulted. The result picks Empty when that returns null and
                                // Reset otherwise.
                                y2.store.put("PARTIAL_PAYMENT_AMOUNT", partialAmount);
                                if (y2.getPartialAmount() == null) {
                                    balanceCommand = Command.Empty.INSTANCE;
                                } else {
                                    balanceCommand = Command.Reset.INSTANCE;
                                }
                            }
                            Logger.debug(tag, Intrinsics.stringPlus("handleBalanceResult: ", balanceCommand.getClass().getSimpleName()));
                            if (balanceCommand instanceof Command.Detailed) {
                                Command.Detailed detailed = (Command.Detailed) balanceCommand;
                                // The code is a string resource id and is resolved against the
                                // activity before display.
                                String string = dropInActivity.getString(detailed.code);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(result.errorMessage)");
                                dropInActivity.e(string, detailed.text, detailed.enabled);
                            } else if (balanceCommand instanceof Command.Wrapped) {
                                Command.Wrapped wrapped = (Command.Wrapped) balanceCommand;
                                Logger.debug(tag, "handleGiftCardFullPayment");
                                dropInActivity.F(false);
                                Payload payload = wrapped.value;
                                Logger.debug(tag, "showGiftCardPaymentConfirmationDialog");
                                dropInActivity.B();
                                GiftCardConfirmationDialog defaultDialog = GiftCardConfirmationDialog.DEFAULT;
                                Intrinsics.checkNotNullParameter(payload, "data");
                                // The payload travels in the fragment arguments under
                                // GIFT_CARD_DATA, so it must stay Parcelable.
                                GiftCardConfirmationDialog dialog = new GiftCardConfirmationDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("GIFT_CARD_DATA", payload);
                                dialog.setArguments(bundle);
                                dialog.show(dropInActivity.getSupportFragmentManager(), "GIFT_CARD_PAYMENT_CONFIRMATION_FRAGMENT");
                            } else if (balanceCommand instanceof Command.Empty) {
                                dropInActivity.D();
                            } else if (balanceCommand instanceof Command.Reset) {
                                dropInActivity.y().refreshPaymentMethods();
                            }
                        }
                    } else if (serviceResult instanceof OrderResult) {
                        OrderResult orderResult = (OrderResult) serviceResult;
                        if (orderResult instanceof OrderResult.Success) {
                            Logger.info(tag, "handleOrderResult");
                            DropInViewModel y3 = dropInActivity.y();
                            Objects.requireNonNull(y3);
                            Intrinsics.checkNotNullParameter(null, "orderResponse");
                            kotlinx.coroutines.a_2.g(ImageBindingAdapter.getViewModelScope(y3), DispatcherHolder.background, null,
                                    new OrderLoader(y3, null, null), 2, null);
                        }
                    }
                    return;
                }
            case 1:
                {
                    ComponentErrorHandler componentErrorHandler = (ComponentErrorHandler) this.target;
                    com.adyen.checkout.dropin.ui.a_2 fragmentState = (com.adyen.checkout.dropin.ui.a_2) obj;
                    String tag = ComponentErrorHandler.TAG;
                    Intrinsics.checkNotNullParameter(componentErrorHandler, "this$0");
                    Logger.info(ComponentErrorHandler.TAG, Intrinsics.stringPlus("state: ", fragmentState));
                    // Loading shows only while waiting for component initialization. Every other
                    // state, null included, clears it.
                    componentErrorHandler.setLoading(fragmentState == com.adyen.checkout.dropin.ui.a_2.AWAITING_COMPONENT_INITIALIZATION);
                    // -1 stands for a null state. It matches neither branch, so nothing further
                    // happens.
                    int mappedState = -1;
                    if (fragmentState != null) {
                        mappedState = ComponentErrorHandler.StateMapping.$EnumSwitchMapping$0[fragmentState.ordinal()];
                    }
                    if (mappedState != 1) {
                        // A null or invalid component state is reported through handleError rather
                        // than thrown. The view model is set back to IDLE after either outcome.
                        if (mappedState == 2) {
                            ComponentState state = componentErrorHandler.getComponent().getState();
                            try {
                                if (state == null) {
                                    throw new InvalidCurrencyException("PaymentComponentState are null.");
                                }
                                if (!state.isValid()) {
                                    throw new InvalidCurrencyException("PaymentComponentState are not valid.");
                                }
                                componentErrorHandler.submitState(state);
                            } catch (InvalidCurrencyException e2) {
                                componentErrorHandler.handleError(new ComponentError(e2));
                            }
                            ComponentDialogViewModel viewModel = componentErrorHandler.getViewModel();
                            Objects.requireNonNull(viewModel);
                            Logger.info(ComponentDialogViewModel.TAG, "paymentStarted");
                            viewModel.setComponentState(com.adyen.checkout.dropin.ui.a_2.IDLE);
                        }
                    } else {
                        componentErrorHandler.onStateReady();
                    }
                    return;
                }
            case 2:
                {
                    StoredCardFragment storedCardFragment = (StoredCardFragment) this.target;
                    PaymentMethodItem paymentMethodItem = (PaymentMethodItem) obj;
                    int defaultFlag = StoredCardFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(storedCardFragment, "this$0");
                    // Card items fill the number, logo and expiry and make the expiry visible.
                    // Text items put their text in the number field and hide the expiry; 8 is
                    // View.GONE. Other item types leave the view untouched.
                    if (paymentMethodItem instanceof CardPaymentItem) {
                        // The binding is read again before each use, and each read throws if it is
                        // unset.
                        StoredCardBinding storedCardBinding = storedCardFragment.binding;
                        if (storedCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) ((StoredPaymentMethodItemBinding) storedCardBinding.storedPaymentMethodItem).cardNumber)
                                .setText(storedCardFragment.requireActivity().getString(R.string.card_number_4digit,
                                        ((CardPaymentItem) paymentMethodItem).lastFour));
                        ImageLoader imageLoader = storedCardFragment.imageLoader;
                        if (imageLoader == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                            throw null;
                        }
                        String imageUrl = paymentMethodItem.getImageUrl();
                        StoredCardBinding storedCardBinding2 = storedCardFragment.binding;
                        if (storedCardBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RoundCornerImageView roundCornerImageView =
                                (RoundCornerImageView) ((StoredPaymentMethodItemBinding) storedCardBinding2.storedPaymentMethodItem).imageViewLogo;
                        Intrinsics.checkNotNullExpressionValue(roundCornerImageView, "binding.storedPaymentMethodItem.imageViewLogo");
                        ImageLoader.load$default(imageLoader, imageUrl, roundCornerImageView, 0, 0, 12);
                        StoredCardBinding storedCardBinding3 = storedCardFragment.binding;
                        if (storedCardBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView expiryDate =
                                (AppCompatTextView) ((StoredPaymentMethodItemBinding) storedCardBinding3.storedPaymentMethodItem).expiryDate;
                        CardPaymentItem cardPaymentItem = (CardPaymentItem) paymentMethodItem;
                        expiryDate.setText(ExpiryFormatter.format(cardPaymentItem.expiryMonth, cardPaymentItem.expiryYear));
                        StoredCardBinding storedCardBinding4 = storedCardFragment.binding;
                        if (storedCardBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) ((StoredPaymentMethodItemBinding) storedCardBinding4.storedPaymentMethodItem).expiryDate)
                                .setVisibility(0);
                    } else if (paymentMethodItem instanceof TextPaymentItem) {
                        StoredCardBinding storedCardBinding5 = storedCardFragment.binding;
                        if (storedCardBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) ((StoredPaymentMethodItemBinding) storedCardBinding5.storedPaymentMethodItem).cardNumber)
                                .setText(((TextPaymentItem) paymentMethodItem).text);
                        StoredCardBinding storedCardBinding6 = storedCardFragment.binding;
                        if (storedCardBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) ((StoredPaymentMethodItemBinding) storedCardBinding6.storedPaymentMethodItem).expiryDate)
                                .setVisibility(8);
                        ImageLoader imageLoader2 = storedCardFragment.imageLoader;
                        if (imageLoader2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                            throw null;
                        }
                        String imageUrl2 = paymentMethodItem.getImageUrl();
                        StoredCardBinding storedCardBinding7 = storedCardFragment.binding;
                        if (storedCardBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RoundCornerImageView roundCornerImageView2 =
                                (RoundCornerImageView) ((StoredPaymentMethodItemBinding) storedCardBinding7.storedPaymentMethodItem).imageViewLogo;
                        Intrinsics.checkNotNullExpressionValue(roundCornerImageView2, "binding.storedPaymentMethodItem.imageViewLogo");
                        ImageLoader.load$default(imageLoader2, imageUrl2, roundCornerImageView2, 0, 0, 12);
                    }
                    return;
                }
            case 3:
                {
                    SearchHomeFragment searchHomeFragment = (SearchHomeFragment) this.target;
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(searchHomeFragment, "this$0");
                    // A null or empty list shows the empty state and leaves the current categories
                    // as they are.
                    if (list != null && !list.isEmpty()) {
                        TabsBaseBinding tabsBaseBinding = searchHomeFragment.mBinding;
                        if (tabsBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        tabsBaseBinding.emptyLayout.updateChildVisibility(false);
                        SearchHomeFragment.CategoryPagerAdapter categoryPagerAdapter = searchHomeFragment.pagerAdapter;
                        if (categoryPagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(list, "list");
                        // The adapter's own list is refilled in place and then notified, so the
                        // adapter keeps the same list object.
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
                        EmptyLayout emptyLayout = tabsBaseBinding2.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                        EmptyStateKt.showEmpty(emptyLayout);
                    }
                    return;
                }
            case 4:
                {
                    PlanetFragment planetFragment = (PlanetFragment) this.target;
                    SaveImageBean saveImageBean = (SaveImageBean) obj;
                    int defaultIndex = PlanetFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(planetFragment, "this$0");
                    TabPagerBaseBinding tabPagerBaseBinding = planetFragment.mBinding;
                    if (tabPagerBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    UpPostProgressBar upPostProgressBar = tabPagerBaseBinding.progressBar;
                    // Nothing happens for a null bean, a null list or an empty list, and no upload
                    // starts.
                    if (saveImageBean != null) {
                        ArrayList<LocalMedia> mediaList = saveImageBean.getList();
                        if (mediaList != null) {
                            // Only the first media item is previewed, but the whole bean is
                            // uploaded.
                            LocalMedia firstOrNull = kotlin.collections.CollectionsKt.firstOrNull(mediaList);
                            if (firstOrNull != null) {
                                boolean compressed = firstOrNull.isCompressed();
                                String path;
                                // original set uses androidPath. compressed without original uses
                                // compressPath. Neither flag set uses path.
                                if (compressed && !firstOrNull.isOriginal()) {
                                    path = firstOrNull.getCompressPath();
                                } else {
                                    boolean original = firstOrNull.isOriginal();
                                    if (!original && (!compressed || !original)) {
                                        path = firstOrNull.getPath();
                                    } else {
                                        path = firstOrNull.getAndroidQToPath();
                                    }
                                }
                                // Only the path used when neither flag is set is reparsed as a
                                // content URI; the other two are passed as stored.
                                if (PictureMimeType.isContent(path) && !firstOrNull.isCompressed() && !firstOrNull.isOriginal()) {
                                    path = Uri.parse(path).toString();
                                }
                                // A null path skips only the preview image; the progress state and
                                // the upload still happen.
                                if (path != null) {
                                    upPostProgressBar.setImage(path);
                                }
                                Intrinsics.checkNotNullExpressionValue(upPostProgressBar, "");
                                upPostProgressBar.start2();
                                planetFragment.uploadPost(saveImageBean);
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    MessageActivity messageActivity = (MessageActivity) this.target;
                    HintBean hintBean = (HintBean) obj;
                    Intrinsics.checkNotNullParameter(messageActivity, "this$0");
                    // The value must be non-null. Each count string goes to its badge unchanged.
                    String systemNum = hintBean.getSystemNum();
                    String likeNum = hintBean.getLikeNum();
                    String commentOReplyNum = hintBean.getCommentOReplyNum();
                    String followNum = hintBean.getFollowNum();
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
                    NewPostActivity newPostActivity = (NewPostActivity) this.target;
                    // listState must be non-null, because a switch on a null enum throws.
                    PlanetListResult result = (TopicDetailV2Bean) obj;
                    Intrinsics.checkNotNullParameter(newPostActivity, "this$0");
                    PlanetListType listState = result.getListState();
                    // Both no-more-data states call setLoading(true) even when the list is null.
                    // SET_DATA and APPEND do nothing for a null list.
                    switch (listState) {
                        case ERROR:
                            {
                                SearchDialog controller = newPostActivity.getController();
                                controller.getBinding().refreshLayout.setEnableLoadMore(false);
                                controller.getAdapter().clear();
                                break;
                            }
                        case REFRESH_NO_MORE_DATA:
                            {
                                ArrayList resultList = result.getResultList();
                                if (resultList != null) {
                                    newPostActivity.getController().showResults(resultList);
                                }
                                newPostActivity.getController().setLoading(true);
                                break;
                            }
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
                        case SET_DATA:
                            {
                                ArrayList resultList = result.getResultList();
                                if (resultList == null) {
                                    break;
                                }
                                newPostActivity.getController().showResults(resultList);
                                break;
                            }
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
                    // Runs after every list state, including ERROR and unhandled ones, so any
                    // update shows the controller if it is hidden.
                    if (!newPostActivity.getController().isShowing()) {
                        newPostActivity.getController().show();
                    }
                    return;
                }
            case 7:
                {
                    TopciDetailsActivity topciDetailsActivity = (TopciDetailsActivity) this.target;
                    LikeBean likeBean = (LikeBean) obj;
                    Intrinsics.checkNotNullParameter(topciDetailsActivity, "this$0");
                    UserPostListController userPostListController = topciDetailsActivity.adapter;
                    // Without a controller, the like is ignored.
                    if (userPostListController != null) {
                        BaseListAdapter baseListAdapter = userPostListController.adapter;
                        List items = baseListAdapter.items;
                        int size = items.size();
                        // Every matching item is updated, not only the first. The count moves by
                        // one from its current value: 7 becomes 8 on a like and 6 on an unlike.
                        for (int index = 0; index < size; index++) {
                            NewUserPostBean newUserPostBean = (NewUserPostBean) items.get(index);
                            if (Intrinsics.areEqual(newUserPostBean.getUuid(), likeBean.getCommentResourceID())) {
                                newUserPostBean.setThumbUp(likeBean.isType());
                                newUserPostBean.setThumbUpCount(likeBean.isType() ? newUserPostBean.getThumbUpCount() + 1
                                        : newUserPostBean.getThumbUpCount() - 1);
                                baseListAdapter.setItem(index, newUserPostBean);
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    CollectionActivity collectionActivity = (CollectionActivity) this.target;
                    com.lanviza.global.bean.graphql.Collection collection = (com.lanviza.global.bean.graphql.Collection) obj;
                    int defaultValue = CollectionActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                    // A null collection clears the title and still runs the rest, which reports
                    // more data and reaches only the empty check.
                    collectionActivity.getBinding().toolbar.setTitle(collection == null ? null : collection.getTitle());
                    SmartRefreshLayout smartRefreshLayout = collectionActivity.getBinding().refreshLayout;
                    // No-more-data is set only when page info is present and reports no next page.
                    // Missing info counts as more data.
                    boolean noMoreData;
                    PageResult<Product> products;
                    PageInfo pageInfo;
                    if (collection != null && (products = collection.getProducts()) != null
                            && (pageInfo = products.getPageInfo()) != null && !pageInfo.getHasNextPage()) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                    }
                    smartRefreshLayout.setNoMoreData(noMoreData);
                    if (collection != null) {
                        PageResult<Product> currentProducts = collection.getProducts();
                        if (currentProducts != null) {
                            Iterable edges = currentProducts.getEdges();
                            if (edges != null) {
                                // Edges whose node is null are skipped, so [A, null, B] becomes
                                // [A, B].
                                ArrayList productList = new ArrayList<>();
                                for (Edges edge : (Iterable<Edges>) edges) {
                                    Product product = (Product) edge.getNode();
                                    if (product != null) {
                                        productList.add(product);
                                    }
                                }
                                PageResult<Product> pagedProducts = collection.getProducts();
                                PageInfo previousPageInfo;
                                boolean hasPreviousPage = pagedProducts != null
                                        && (previousPageInfo = pagedProducts.getPageInfo()) != null
                                        && previousPageInfo.getHasPreviousPage();
                                // A previous page means this is a later page, so its products are
                                // appended; otherwise the list is replaced.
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
                    BaseListAdapter baseListAdapter = collectionActivity.adapter;
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // The empty check uses the adapter's whole list after the update, not just
                    // this page. The search view shows only when there are items.
                    if (baseListAdapter.items.isEmpty()) {
                        EmptyLayout emptyLayout = collectionActivity.getBinding().emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                        EmptyStateKt.showEmpty(emptyLayout);
                        View searchTv = collectionActivity.getBinding().searchTv;
                        Intrinsics.checkNotNullExpressionValue(searchTv, "mBinding.searchTv");
                        searchTv.setVisibility(8);
                    } else {
                        View searchTv = collectionActivity.getBinding().searchTv;
                        Intrinsics.checkNotNullExpressionValue(searchTv, "mBinding.searchTv");
                        searchTv.setVisibility(0);
                    }
                    return;
                }
            case 9:
                {
                    OrderActivity orderActivity = (OrderActivity) this.target;
                    Order order = (Order) obj;
                    int defaultValue = OrderActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(orderActivity, "this$0");
                    // The order must be non-null.
                    Address shippingAddress = order.getShippingAddress();
                    // Both address views follow the address: shown with its text when present,
                    // hidden (8) when it is null.
                    if (shippingAddress != null) {
                        orderActivity.getBinding().addressLayout.setVisibility(0);
                        orderActivity.getBinding().addressText.setVisibility(0);
                        orderActivity.getBinding().addressText.setText(shippingAddress.nameAndFullAddress());
                    } else {
                        orderActivity.getBinding().addressLayout.setVisibility(8);
                        orderActivity.getBinding().addressText.setVisibility(8);
                    }
                    return;
                }
            case 10:
                {
                    SearchResultActivity searchResultActivity = (SearchResultActivity) this.target;
                    PageResult pageResult = (PageResult) obj;
                    int defaultValue = SearchResultActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(searchResultActivity, "this$0");
                    SmartRefreshLayout smartRefreshLayout = searchResultActivity.getBinding().refreshLayout;
                    boolean noMoreData;
                    PageInfo pageInfo;
                    // Same rule as the collection screen: only present page info without a next
                    // page means no more data.
                    if (pageResult != null && (pageInfo = pageResult.getPageInfo()) != null && !pageInfo.getHasNextPage()) {
                        noMoreData = true;
                    } else {
                        noMoreData = false;
                    }
                    smartRefreshLayout.setNoMoreData(noMoreData);
                    // A null result or null edges leaves the adapter unchanged.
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
                    BaseListAdapter baseListAdapter = searchResultActivity.adapter;
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // Icon and text are set before showMessage. When items exist, the empty layout
                    // is not touched here.
                    if (baseListAdapter.items.isEmpty()) {
                        searchResultActivity.getBinding().emptyLayout.setIcon(com.lanviza.global.R.mipmap.icon_empty_search);
                        searchResultActivity.getBinding().emptyLayout.setText("No results found");
                        EmptyLayout emptyLayout = searchResultActivity.getBinding().emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                        emptyLayout.showMessage("", null);
                    }
                    return;
                }
            case 11:
                {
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
                    // Missing page info counts as no more data here, because the flag passed is
                    // the negation of hasNextPage. The search and collection screens treat the
                    // same case as more data.
                    if (pageResult != null && (pageInfo = pageResult.getPageInfo()) != null && pageInfo.getHasNextPage()) {
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                    }
                    smartRefreshLayout.setNoMoreData(!hasNextPage);
                    List productList;
                    Iterable edges;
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
                    // A null result or null edges becomes an empty list. With no previous page,
                    // that clears the adapter, while the search and collection screens leave their
                    // adapters unchanged in the same case.
                    if (productList == null) {
                        productList = EmptyList.INSTANCE;
                    }
                    PageInfo previousPageInfo;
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
                    ShopHomeFragment shopHomeFragment = (ShopHomeFragment) this.target;
                    List bannerList = (List) obj;
                    int defaultIndex = ShopHomeFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(shopHomeFragment, "this$0");
                    // Null or empty hides the pager and keeps the previous banner data in the
                    // adapter.
                    if (bannerList == null || bannerList.isEmpty()) {
                        CollectionBinding2 collectionBinding2 = shopHomeFragment.mBinding;
                        if (collectionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        collectionBinding2.cycleViewPager.setVisibility(8);
                    } else {
                        CollectionBinding2 collectionBinding22 = shopHomeFragment.mBinding;
                        if (collectionBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        collectionBinding22.cycleViewPager.setVisibility(0);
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
                    UserActivity userActivity = (UserActivity) this.target;
                    FollowBean followBean = (FollowBean) obj;
                    Intrinsics.checkNotNullParameter(userActivity, "this$0");
                    TextView textView = userActivity.getBinding().tvProfile;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvProfile");
                    // isType() decides the look: true shows Following on the darker background,
                    // false shows Follow.
                    if (followBean.isType()) {
                        textView.setText("Following");
                        textView.setBackgroundResource(com.lanviza.global.R.drawable.rounded_corner_border_with_darker_bg);
                        textView.setTextColor(userActivity.getResources().getColor(com.lanviza.global.R.color.liquid_black2, null));
                    } else {
                        textView.setText("Follow");
                        textView.setBackgroundResource(2131099897);
                        textView.setTextColor(userActivity.getResources().getColor(com.lanviza.global.R.color.liquid_white, null));
                    }
                    userActivity.getBinding().tvProfile.setVisibility(0);
                    // The event is posted only when isFirst() is false. userId must be non-null at
                    // that point, or checkNotNull throws.
                    if (!followBean.isFirst()) {
                        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                        PlanetEventType planetEventType = PlanetEventType.LIKE_USER;
                        String userId = userActivity.getUserId();
                        Intrinsics.checkNotNull(userId);
                        boolean followed = followBean.isType();
                        eventBus.post(new PlanetManagerEvent(planetEventType, "", false, 0, userId, followed));
                    }
                    return;
                }
        }
    }

    public ScreenObserver2(DropInActivity dropInActivity) {
        this.type = 0;
        this.target = dropInActivity;
    }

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
     * 13 has no case and runs the default branch.
     */
    public ScreenObserver2(UserActivity userActivity) {
        this.type = 13;
        this.target = userActivity;
    }

    public ScreenObserver2(ComponentErrorHandler componentErrorHandler) {
        this.type = 1;
        this.target = componentErrorHandler;
    }

    public ScreenObserver2(StoredCardFragment storedCardFragment) {
        this.type = 2;
        this.target = storedCardFragment;
    }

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
