package shop;

import android.view.View;

import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.ui.shop.CheckoutActivity;

import app.shop.CheckoutAction;
import app.shop.CheckoutViewModel;
import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Remove-coupon click on checkout. Does nothing while no checkout has loaded; otherwise the
 * discount is removed from the current checkout once the user is logged in.
 */
public final class CouponRemoveAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final CheckoutActivity activity;

    public CouponRemoveAction(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        CheckoutViewModel viewModel = activity.getViewModel();
        Checkout checkout = viewModel.getCheckoutLiveData().getValue();
        if (checkout != null) {
            RequestViewModel.requireLogin$default(viewModel, false, null, new CheckoutAction(viewModel, checkout), 3, null);
        }
        return Unit.INSTANCE;
    }
}
