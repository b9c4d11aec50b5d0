package com.lanviza.global.ui.shop;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import testutil.Wait;

/** Checkout steps the payment tests share. */
final class CheckoutSession {
    private CheckoutSession() {
    }

    /** Waits until the checkout screen shows its checkout with a shipping address and a ticked rate. */
    static void awaitCheckout(CheckoutActivity activity) {
        Wait.until(() -> activity.getViewModel().getCheckoutLiveData().getValue() != null
                && activity.getViewModel().getCheckoutLiveData().getValue().getShippingAddress() != null
                && activity.mBinding.shippingMethodLayout.getShippingRate() != null);
    }

    /** Opens "My Coupons" from the checkout, types the code, submits, and hands the result back. */
    static void applyCoupon(CheckoutActivity activity, String code) {
        activity.mBinding.couponLayout.getBinding().subtitleText.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class, request.intent).setup().get();
        coupon.binding.inputField.setText(code);
        coupon.binding.submitButton.performClick();
        shadowOf(activity).receiveResult(request.intent, shadowOf(coupon).getResultCode(), shadowOf(coupon).getResultIntent());
    }
}
