/*
 * Runs a full paid checkout. Two products are added, only the rabbit line is ticked in the bag,
 * and the checkout screen is built from the intent the bag started. Payment is simulated by
 * marking the draft order paid on the stub server, calling AdyenDropInService, and handing its
 * Finished result to the checkout as an activity result. The result screen, built from the next
 * intent the checkout started, shows the amount. The bag fragment, still alive, then drops the
 * paid line, and the stored cart keeps only the tote.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LineItemBinding;
import app.data.prefs.CartPrefs;
import app.shop.CartFragment;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.lanviza.global.bean.graphql.Cart;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.StubBackend;
import testutil.Wait;

/** B12: after a paid checkout the result screen shows the amount, and the paid lines leave the bag. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutResultTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void paidLinesLeaveTheBagAndResultShowsAmount() throws Exception {
        ShopSession.signIn("alice@example.com", "alice-pass");
        ShopSession.addToCart(2);
        ShopSession.addToCart(4);
        CartActivity bag = Robolectric.buildActivity(CartActivity.class).setup().get();
        CartFragment cart = (CartFragment) bag.getSupportFragmentManager().findFragmentByTag("cart");
        // Both lines must be listed before the list is laid out and searched.
        Wait.until(() -> cart.lineItemAdapter.getItemCount() == 2);
        RecyclerView lines = cart.mBinding.recyclerView;
        ShopSession.layout(lines);
        // Ticks only the rabbit line, matching its title in quantityText.
        for (int i = 0; i < lines.getChildCount(); i++) {
            LineItemBinding line = DataBindingUtil.getBinding(lines.getChildAt(i));
            if ("Moon Rabbit Blind Box".contentEquals(line.quantityText.getText())) {
                line.checkBox.performClick();
            }
        }
        cart.mBinding.checkoutButton.performClick();
        // nextStarted skips other started screens and returns the checkout intent. The activity is
        // built from it by hand because Robolectric does not launch it.
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class,
                CheckoutSession.nextStarted(bag, CheckoutActivity.class)).setup().get();
        CheckoutSession.awaitCheckout(checkout);

        // Pay by card (the drop-in's part played as in AdyenPaymentTest), the order set paid first.
        checkout.mBinding.placeOrderButton.performClick();
        Wait.until(() -> checkout.getViewModel().getCouponLiveData().getValue() != null);
        // Marking the order paid before the payment call makes the call return Finished, which the
        // cast below depends on.
        backend.server.setOrderPaid(String.valueOf(AdyenDropInService.draftOrder.getDraftOrderId()));
        AdyenDropInService service = Robolectric.setupService(AdyenDropInService.class);
        DropInServiceResult paid = service.makePaymentsCall(new JSONObject("{\"paymentMethod\":{\"type\":\"scheme\"}}"));
        checkout.onActivityResult(529, Activity.RESULT_OK,
                new Intent().putExtra("payment_result", ((DropInServiceResult.Finished) paid).getResult()));

        CheckoutResultActivity result = Robolectric.buildActivity(CheckoutResultActivity.class,
                CheckoutSession.nextStarted(checkout, CheckoutResultActivity.class)).setup().get();
        // $12 for the rabbit plus $5 standard shipping.
        assertEquals("$17.00 USD", result.mBinding.messageText.getText().toString());

        // Back in the bag only the unpaid tote is left, here and in the stored cart.
        Wait.until(() -> cart.lineItemAdapter.getItemCount() == 1);
        // The stored cart matches the screen: one line, the tote.
        Cart stored = CartPrefs.INSTANCE.getCart();
        assertEquals(1, stored.getLines().getEdges().size());
        assertEquals("Planet Tote Bag", stored.getLines().getEdges().get(0).getNode().getMerchandise().getProduct().getTitle());

        // The confirm button closes the result screen.
        result.mBinding.confirmButton.performClick();
        assertTrue(result.isFinishing());
    }
}
