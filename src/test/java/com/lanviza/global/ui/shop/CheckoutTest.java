package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.info.AddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testutil.StubBackend;
import testutil.Wait;

/** B9: checkout from the chosen lines, with address, shipping method and coupon. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void checkoutWithAddressesShippingMethodAndCoupon() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        CheckoutActivity activity = ShopSession.openCheckout(2);
        Wait.until(() -> activity.mBinding.totalText.getText().length() > 0);
        System.out.println("ADDR " + activity.mBinding.shippingAddressLayout.getBinding().valueText.getText());
        System.out.println("BILL " + activity.mBinding.billingAddressLayout.getBinding().valueText.getText());
        System.out.println("TOTAL " + activity.mBinding.totalText.getText());
        System.out.println("RATES " + activity.mBinding.shippingMethodLayout.getBinding().optionGroup.getChildCount());

        RadioButton express = (RadioButton) activity.mBinding.shippingMethodLayout.getBinding().optionGroup.getChildAt(1);
        System.out.println("EXPRESS " + express.getText());
        express.performClick();
        Wait.until(() -> !"$17.00".equals(activity.mBinding.totalText.getText().toString()));
        System.out.println("TOTAL2 " + activity.mBinding.totalText.getText());

        activity.mBinding.couponLayout.getBinding().subtitleText.performClick();
        ShadowActivity.IntentForResult forCoupon = shadowOf(activity).getNextStartedActivityForResult();
        CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class, forCoupon.intent).setup().get();
        coupon.binding.inputField.setText("SAVE10");
        coupon.binding.submitButton.performClick();
        shadowOf(activity).receiveResult(forCoupon.intent, shadowOf(coupon).getResultCode(), shadowOf(coupon).getResultIntent());
        Wait.until(() -> activity.mBinding.couponLayout.getBinding().titleText.getVisibility() == View.VISIBLE);
        System.out.println("COUPON " + activity.mBinding.couponLayout.getBinding().titleText.getText());
        System.out.println("TOTAL3 " + activity.mBinding.totalText.getText());

        activity.mBinding.couponLayout.getBinding().titleText.performClick();
        Wait.until(() -> activity.mBinding.couponLayout.getBinding().subtitleText.getVisibility() == View.VISIBLE);
        System.out.println("TOTAL4 " + activity.mBinding.totalText.getText());

        activity.mBinding.billingAddressLayout.performClick();
        ShadowActivity.IntentForResult forBilling = shadowOf(activity).getNextStartedActivityForResult();
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, forBilling.intent).setup().get();
        Wait.until(() -> picker.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        RecyclerView list = picker.getBinding().recyclerView;
        System.out.println("ITEMS " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
    }
}
