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

    /** The next screen of the given class that was started, skipping the others started before it. */
    static android.content.Intent nextStarted(android.app.Activity activity, Class<?> screen) {
        while (true) {
            android.content.Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("no " + screen.getName() + " started");
            }
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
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
