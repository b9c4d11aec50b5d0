/*
 * Checkout screen that receives ProductVariant items through the router, shows them and drives the
 * order through CheckoutViewModel. start() stores the variants under "product_list". onCreate
 * reads them back, posts them to the view model and wires toolbar, address, shipping, coupon and
 * throttled place-order listeners. The view model is built lazily by ViewModelInitializer, which
 * also attaches the observers in ObserveViewModel. Payment results come back through
 * onActivityResult as a PaymentState for bindPaymentState, which on success passes the amount to
 * CheckoutResultActivity through a static field and closes this screen.
 */
package com.lanviza.global.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CheckoutBinding;
import throttle.ClickThrottle;
import app.dispatch.EventObserver;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickDispatcher;
import app.ui2.PlanetLiveData;
import app.observer.MultiTypeObserver;
import app.payment.ActivityTag;
import app.payment.PaymentObserver;
import app.payment.PaymentState;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import app.shop.CheckoutBackAction;
import app.shop.CheckoutSubmitClickListener;
import app.shop.CheckoutViewModel;
import shop.CouponAddAction;
import shop.CouponRemoveAction;
import app.shop.ShippingRateSelectedAction;
import com.lanviza.library.util.ToastHelper;

import com.adyen.checkout.components.model.payments.Amount;
import com.lanviza.global.bean.PaymentResponse;
import com.lanviza.global.bean.PaymentResult;
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.bean.LogicException;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutActivity extends BaseActivity {

    /**
     * The list travels as the "product_list" extra, which onCreate reads as a parcelable array
     * list.
     */
    public static void start(Context context, List<ProductVariant> variants) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityRouter router = (ActivityRouter) RouterProvider.get(context);
        router.putExtra("product_list", variants);
        router.startActivity(CheckoutActivity.class, -1);
    }

    /**
     * Binding kept after onCreate so later code can reach the bag and billing views.
     */
    public CheckoutBinding mBinding;
    /**
     * Last dialog shown by handleError; checked so a second dialog is not stacked while one is
     * visible.
     */
    public AlertDialog dialog;

    /**
     * Built on the first getViewModel() call, which happens in onCreate when the product list is
     * posted; the observers are attached at that point.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, new ObserveViewModel()));
    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckoutBinding binding = CheckoutBinding.inflate(getLayoutInflater());

        TitleToolbar toolbar = binding.toolbar;
        toolbar.setTitle("CHECKOUT");
        toolbar.addEndIcon(2131689541, new CheckoutBackAction(this));

        binding.shippingAddressLayout.setOnClickListener(new ClickDispatcher(this));
        binding.shippingMethodLayout.setOnMethodChanged(new ShippingRateSelectedAction(this));
        binding.billingAddressLayout.setOnClickListener(new ClickDispatcher2(this));
        binding.couponLayout.setOnAddClickListener(new CouponAddAction(this));
        binding.couponLayout.setOnRemoveClickListener(new CouponRemoveAction(this));
        Button checkoutButton = binding.placeOrderButton;
        // Taps on place order pass through a 1000 ms throttle window before reaching
        // CheckoutSubmitClickListener.
        ClickThrottle.throttle(checkoutButton, null, 1000L, new CheckoutSubmitClickListener(this), 1);

        // Stored before onCreate uses mBinding further down.
        this.mBinding = binding;
        setContentView(binding.getRoot());
        List<ProductVariant> products = getIntent().<ProductVariant>getParcelableArrayListExtra("product_list");
        // A missing extra becomes an empty list, so the view model and bag layout always get a
        // non-null list.
        if (products == null) {
            products = Collections.emptyList();
        }
        ((MutableLiveData) getViewModel().pendingLiveData.getValue()).postValue(products);
        mBinding.bagLayout.setup(products);
        mBinding.billingAddressLayout.setAddress(null);

        // The start step runs on a later main-loop pass, after the content view is set.
        mBinding.getRoot().post(new CheckoutStartRunnable(this));
    }

    @Override
    public boolean handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only LogicException is shown here; other errors go to the base handler.
        if (!(throwable instanceof LogicException)) {
            return super.handleError(throwable);
        }

        AlertDialog dialog = this.dialog;
        boolean shown = dialog != null && dialog.isShowing();
        // A LogicException is always reported as handled, even when a dialog is already up and
        // this message is dropped.
        if (!shown) {
            String message = throwable.getMessage();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(null);
            builder.setMessage(message);
            builder.setCancelable(false);
            String str = "Confirm";
            // The Confirm button only records the click for analytics; the dialog closes through
            // the platform's default button handling.
            DialogClickListener listener = new DialogClickListener();
            builder.setPositiveButton(str, listener);

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            this.dialog = alertDialog;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Clears the shared draft order so it does not outlive this screen.
        AdyenDropInService.draftOrder = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String TAG = ActivityTag.TAG;
        // Only request code 529 with a non-null intent is handled; any other result is ignored.
        if (requestCode == 529 && data != null) {
            // For a cancel, the reason "Canceled by user" becomes EmptyState and any other reason
            // becomes FailureState with that text; a null reason is turned into "" first.
            if (resultCode == Activity.RESULT_CANCELED && data.hasExtra("error_reason")) {
                String error = data.getStringExtra("error_reason");
                if (error == null) {
                    error = "";
                }
                // the user cancelled the payment
                if ("Canceled by user".equals(error)) {
                    PaymentState result = new PaymentState.EmptyState();
                    bindPaymentState(result);
                } else {
                    PaymentState result = new PaymentState.FailureState(error);
                    bindPaymentState(result);
                }
            } else if (resultCode == Activity.RESULT_OK && data.hasExtra("payment_result")) {
                String result = data.getStringExtra("payment_result");
                result = result == null ? "" : result;
                PaymentState viewModelState = new PaymentState.PendingState(result);
                bindPaymentState(viewModelState);
            }
        }
    }

    /**
     * A null state does nothing.
     */
    void bindPaymentState(PaymentState result) {
        if (result == null) {
            return;
        }
        // PendingState is the success path: it posts true to PlanetLiveData's boolean stream, then
        // opens the result screen.
        if (result instanceof PaymentState.PendingState) {

            PlanetLiveData planet = PlanetLiveData.INSTANCE;
            PlanetLiveData.getBoolLiveData().postValue(Boolean.TRUE);

            // The amount stays null if there is no payment result or no payment response.
            Amount amount = null;
            PaymentResult paymentResult = AdyenDropInService.paymentResult;
            if (paymentResult != null) {
                PaymentResponse paymentResponse = paymentResult.getPaymentResponse();
                if (paymentResponse != null) {
                    amount = paymentResponse.getAmount();
                }
            }
            // Set before starting the result screen, which reads this static field in its
            // onCreate.
            CheckoutResultActivity.amount = amount;

            ActivityRouter router = (ActivityRouter) RouterProvider.get(this);
            router.startActivity(CheckoutResultActivity.class, -1);
            // This screen is finished, so the result screen replaces it.
            CheckoutActivity.this.finish();
        } else if (result instanceof PaymentState.FailureState) {
            PaymentState.FailureState failure = (PaymentState.FailureState) result;
            String reason = failure.message;
            reason = reason == null ? "" : reason;
            ToastHelper.makeText(CheckoutActivity.this, reason, Toast.LENGTH_SHORT).show();
        } else if (result instanceof PaymentState.EmptyState) {
            String reason = "Transaction cancelled. Please try again.";
            ToastHelper.makeText(CheckoutActivity.this, reason, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs once, inside ViewModelInitializer after the common observers are added. It ties the
     * checkout, coupon and draft-order streams to this activity's lifecycle, so they stop when the
     * activity is destroyed.
     */
    final class ObserveViewModel extends Lambda<Unit> implements Function1<CheckoutViewModel, Unit> {
        ObserveViewModel() {
            super(1);
        }

        @Override
        public Unit invoke(CheckoutViewModel vm) {
            CheckoutViewModel viewModel = vm;
            Intrinsics.checkNotNullParameter(viewModel, "$this$obtainViewModel");
            viewModel.getCheckoutLiveData().observe(CheckoutActivity.this, new EventObserver(CheckoutActivity.this));
            viewModel.getCouponLiveData().observe(CheckoutActivity.this, new PaymentObserver(CheckoutActivity.this));
            viewModel.getDraftOrderLiveData().observe(CheckoutActivity.this, new MultiTypeObserver(CheckoutActivity.this));
            return Unit.INSTANCE;
        }
    }

    public static final int NO_ID = 0;
}
