package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adyen.checkout.dropin.service.DropInServiceResult;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.StubBackend;
import testutil.Wait;

/**
 * B10: pay with the Adyen drop-in. The drop-in itself is the Adyen SDK, and it does not open here:
 * the app's client key is a placeholder the SDK rejects. The test plays the drop-in's part: it calls
 * the app's AdyenDropInService as the drop-in does and hands the drop-in's result to the checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class AdyenPaymentTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void payByCardOnceTheOrderIsPaid() throws Exception {
        ShopSession.signIn("alice@example.com", "alice-pass");
        CheckoutActivity activity = ShopSession.openCheckout(2);

        activity.mBinding.placeOrderButton.performClick();
        Wait.until(() -> activity.getViewModel().getCouponLiveData().getValue() != null);
        assertTrue(activity.getViewModel().getCouponLiveData().getValue().getPaymentMethods() != null);
        // $12 rabbit plus $5 standard shipping, in cents.
        assertEquals(1700, AdyenDropInService.draftOrder.getTotalPrice());

        AdyenDropInService service = Robolectric.setupService(AdyenDropInService.class);
        DropInServiceResult unpaid = service.makePaymentsCall(cardPayment());
        assertTrue(unpaid instanceof DropInServiceResult.Error);

        assertTrue(backend.server.setOrderPaid(String.valueOf(AdyenDropInService.draftOrder.getDraftOrderId())));
        DropInServiceResult paid = service.makePaymentsCall(cardPayment());
        assertTrue(paid instanceof DropInServiceResult.Finished);

        activity.onActivityResult(529, Activity.RESULT_OK, new Intent().putExtra("payment_result", ((DropInServiceResult.Finished) paid).getResult()));
        // Lets the "paid" flag the checkout posts reach its observers (the bag) before the test ends.
        ShopSession.idle();
        assertEquals(true, app.ui2.PlanetLiveData.getBoolLiveData().getValue());
        assertEquals(CheckoutResultActivity.class.getName(), CheckoutSession.nextStarted(activity, CheckoutResultActivity.class).getComponent().getClassName());
        assertEquals(1700L, CheckoutResultActivity.amount.getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledDropInStaysOnCheckout() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        CheckoutActivity activity = ShopSession.openCheckout(2);
        activity.mBinding.placeOrderButton.performClick();
        Wait.until(() -> activity.getViewModel().getCouponLiveData().getValue() != null);

        activity.onActivityResult(529, Activity.RESULT_CANCELED, new Intent().putExtra("error_reason", "Canceled by user"));

        assertEquals("Transaction cancelled. Please try again.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private static JSONObject cardPayment() throws Exception {
        return new JSONObject("{\"paymentMethod\":{\"type\":\"scheme\",\"holderName\":\"Alice Smith\"}}");
    }
}
