package shop;

import android.view.View;

import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.CouponActivity;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;

import app.camera.CallbackDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Add-coupon click on checkout: opens CouponActivity for a result. The code it returns under the
 * "coupon" extra reaches CallbackDispatcher(CheckoutActivity), which applies it to the checkout.
 */
public final class CouponAddAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final CheckoutActivity activity;

    public CouponAddAction(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        ActivityRouter router = (ActivityRouter) RouterProvider.get(activity);
        router.startActivity(CouponActivity.class, 2);
        // Without a result handle (no activity registry) the code is never applied.
        if (router.result != null) {
            router.result.listener = new CallbackDispatcher(activity);
        }
        return Unit.INSTANCE;
    }
}
