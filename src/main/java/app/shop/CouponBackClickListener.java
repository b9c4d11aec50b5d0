/*
 * Click callback for the coupon screen that forwards the tap to the activity's onBackPressed and
 * returns Unit. The object passed to invoke is ignored.
 */
package app.shop;

import com.lanviza.global.ui.shop.CouponActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponBackClickListener extends Lambda implements Function1 {
    public final CouponActivity activity;

    @Override
    public Object invoke(Object o) {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public CouponBackClickListener(CouponActivity couponActivity) {
        super(1);
        this.activity = couponActivity;
    }
}
