package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.ApprovalData;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.pyplcheckout.exception.PYPLException;
import com.paypal.pyplcheckout.di.SdkComponent;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testutil.StubBackend;
import testutil.Wait;

/**
 * B11: pay with PayPal. The app creates the PayPal order on its backend and starts the PayPal SDK
 * with it; the SDK's own sheet (a web and native flow) does not run here, so once the app has
 * started it the test plays the SDK's part and calls back the handlers the app registered.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPalPaymentTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void unpaidStaysOnCheckoutPaidOpensResult() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        CheckoutActivity activity = ShopSession.openCheckout(2);
        CheckoutSession.awaitCheckout(activity);

        String orderId = startPayPal(activity);

        // Approved in the sheet, but the backend has not been paid: the user stays on checkout.
        approve(orderId);
        Wait.until(() -> activity.getViewModel().getDraftOrderLiveData().getValue() != null);
        Object refused = activity.getViewModel().getDraftOrderLiveData().getValue();
        assertEquals("The payment has been rejected.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Once the stand-in holds the PayPal order as paid, the next approval leads to the result screen.
        assertTrue(backend.server.setOrderPaid(orderId));
        approve(orderId);
        Wait.until(() -> activity.getViewModel().getDraftOrderLiveData().getValue() != refused);
        Wait.until(activity::isFinishing);
        ShopSession.idle();
        assertEquals(true, app.ui2.PlanetLiveData.getBoolLiveData().getValue());
        CheckoutSession.nextStarted(activity, CheckoutResultActivity.class);
        // $12 rabbit plus $5 standard shipping, in cents.
        assertEquals(1700L, CheckoutResultActivity.amount.getValue());
        assertEquals("USD", CheckoutResultActivity.amount.getCurrency());
    }

    @Test
    public void cancelledOrFailedSheetStaysOnCheckout() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        CheckoutActivity activity = ShopSession.openCheckout(2);
        CheckoutSession.awaitCheckout(activity);
        startPayPal(activity);

        // What the SDK calls when the buyer closes the sheet, then when it fails to create the order.
        DebugConfigManager.getInstance().getOnCancel().onCancel();
        assertEquals("Transaction cancelled. Please try again.", ShadowToast.getTextOfLatestToast());
        DebugConfigManager.getInstance().invokeOnErrorCallback(new PYPLException("no order"), ErrorReason.CREATE_ORDER_ERROR);
        ShopSession.idle();
        assertEquals(ErrorReason.CREATE_ORDER_ERROR.getReason(), ShadowToast.getTextOfLatestToast());

        // Nothing was authorized, and the user is still on checkout.
        assertNull(activity.getViewModel().getDraftOrderLiveData().getValue());
        assertFalse(activity.isFinishing());
    }

    /** Picks PayPal, places the order and returns the PayPal order id the app started the SDK with. */
    private static String startPayPal(CheckoutActivity activity) {
        activity.mBinding.paymentMethodLayout.getBinding().optionGroup.getChildAt(1).performClick();
        activity.mBinding.placeOrderButton.performClick();
        Intent[] sheet = new Intent[1];
        Wait.until(() -> (sheet[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.paypal.pyplcheckout.home.view.activities.PYPLInitiateCheckoutActivity", sheet[0].getComponent().getClassName());
        return DebugConfigManager.getInstance().getCheckoutToken();
    }

    /** What the SDK does when the buyer approves: hands the app's OnApprove an approval for the order. */
    private static void approve(String orderId) {
        Approval approval = SdkComponent.getInstance().getMerchantActions().getApproval();
        approval.setInternalApprovalData$pyplcheckout_externalThreedsRelease(
                new ApprovalData("BUYER1", orderId, null, null, null, null, null, null, null));
        DebugConfigManager.getInstance().getOnApprove().onApprove(approval);
    }
}
