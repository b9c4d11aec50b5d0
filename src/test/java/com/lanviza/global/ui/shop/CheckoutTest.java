/*
 * Tests the checkout screen under the stub backend. Each test reaches a CheckoutActivity from the
 * bag with chosen lines ticked, through ShopSession.openCheckout, or through buy now.
 * CheckoutSession.awaitCheckout then waits until an address and a shipping rate are set. Address
 * and coupon screens are built by hand from the intents the checkout records, driven, and their
 * results fed back with receiveResult, so the checkout's own result handling runs. The totals
 * follow from a $12 item with a $5 standard or $15 express rate, less any coupon.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddressDetailBinding;
import app.binding.LineItemBinding;
import app.shop.CartFragment;
import com.lanviza.global.bean.graphql.ShippingRate;
import com.lanviza.global.ui.info.AddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.StubBackend;
import testutil.Wait;

/** B9: checkout from the selected lines, with shipping and billing address, shipping method and coupon. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void checkoutSelectedLinesWithShippingMethodAndCoupon() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        ShopSession.addToCart(2);
        ShopSession.addToCart(4);

        // In the bag, only the rabbit line is ticked before checking out.
        CartActivity bag = Robolectric.buildActivity(CartActivity.class).setup().get();
        CartFragment cart = (CartFragment) bag.getSupportFragmentManager().findFragmentByTag("cart");
        // Both lines must be listed before the list is laid out.
        Wait.until(() -> cart.lineItemAdapter.getItemCount() == 2);
        RecyclerView lines = cart.mBinding.recyclerView;
        ShopSession.layout(lines);
        for (int i = 0; i < lines.getChildCount(); i++) {
            LineItemBinding line = DataBindingUtil.getBinding(lines.getChildAt(i));
            if ("Moon Rabbit Blind Box".contentEquals(line.quantityText.getText())) {
                line.checkBox.performClick();
            }
        }
        cart.mBinding.checkoutButton.performClick();
        // The bag's checkout button records the checkout intent, and building the activity from it
        // carries over the ticked line.
        Intent next = shadowOf(bag).getNextStartedActivity();
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, next).setup().get();
        CheckoutSession.awaitCheckout(activity);

        // One rabbit at $12; Alice's default address; the first of two rates ticked, $5 in the total.
        assertEquals("$17.00 USD", activity.mBinding.totalText.getText().toString());
        // The default address's street shows in the shipping row, and billing reads as following
        // shipping until one is picked.
        assertTrue(activity.mBinding.shippingAddressLayout.getBinding().valueText.getText().toString().contains("1 Main St"));
        assertEquals("Same as shipping address", activity.mBinding.billingAddressLayout.getBinding().valueText.getText().toString());
        RadioGroup rates = activity.mBinding.shippingMethodLayout.getBinding().optionGroup;
        // There are two rates, and the first, standard, starts ticked.
        assertEquals(2, rates.getChildCount());
        assertEquals("standard", activity.mBinding.shippingMethodLayout.getShippingRate().getHandle());

        ((RadioButton) rates.getChildAt(1)).performClick();
        // With express ticked the total is $12 + $15 = $27.00.
        Wait.until(() -> "$27.00 USD".equals(activity.mBinding.totalText.getText().toString()));
        assertEquals("express", activity.mBinding.shippingMethodLayout.getShippingRate().getHandle());

        // SAVE10 discounts only the $12 item: 10% is $1.20, so the total is $27.00 − $1.20 =
        // $25.80, with shipping untouched.
        CheckoutSession.applyCoupon(activity, "SAVE10");
        Wait.until(() -> activity.mBinding.couponLayout.getBinding().titleText.getVisibility() == View.VISIBLE);
        assertEquals("-$1.20 USD", activity.mBinding.couponLayout.getBinding().titleText.getText().toString());
        assertEquals("$25.80 USD", activity.mBinding.totalText.getText().toString());

        // Clicking the shown discount removes it. The add-a-coupon prompt in subtitleText returns,
        // the total goes back to $27.00, and express stays ticked.
        activity.mBinding.couponLayout.getBinding().titleText.performClick();
        Wait.until(() -> activity.mBinding.couponLayout.getBinding().subtitleText.getVisibility() == View.VISIBLE);
        assertEquals("$27.00 USD", activity.mBinding.totalText.getText().toString());
        assertEquals("express", activity.mBinding.shippingMethodLayout.getShippingRate().getHandle());
    }

    @Test
    public void pickBillingAndShippingAddress() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        CheckoutActivity activity = ShopSession.openCheckout(2);

        // Billing is picked first; the view model's address then holds the picked street.
        activity.mBinding.billingAddressLayout.performClick();
        pickAddress(activity, "1 Main St");
        assertTrue(activity.mBinding.billingAddressLayout.getBinding().valueText.getText().toString().contains("Springfield"));
        assertEquals("1 Main St", activity.getViewModel().getAddressLiveData().getValue().getAddress1());

        // With express ticked, the shipping address picked again ticks the first rate anew, the one in the total.
        CheckoutSession.awaitCheckout(activity);
        ((RadioButton) activity.mBinding.shippingMethodLayout.getBinding().optionGroup.getChildAt(1)).performClick();
        Wait.until(() -> "$27.00 USD".equals(activity.mBinding.totalText.getText().toString()));
        activity.mBinding.shippingAddressLayout.performClick();
        pickAddress(activity, "1 Main St");
        // Picking the shipping address again resets the rate to standard, so the total drops back
        // to $12 + $5 = $17.00.
        Wait.until(() -> "standard".equals(activity.mBinding.shippingMethodLayout.getShippingRate().getHandle()));
        assertEquals("$17.00 USD", activity.mBinding.totalText.getText().toString());
        assertTrue(activity.mBinding.shippingAddressLayout.getBinding().valueText.getText().toString().contains("1 Main St"));
    }

    @Test
    public void refusedCouponShowsErrorAndKeepsTotals() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        CheckoutActivity activity = ShopSession.openCheckout(2);
        // The starting total is checked before any coupon is tried.
        CheckoutSession.awaitCheckout(activity);
        assertEquals("$17.00 USD", activity.mBinding.totalText.getText().toString());

        // An unknown code reads as the app's own text; a refused one keeps the server's reason.
        couponError(activity, "NOPE", "Invalid Coupon");
        couponError(activity, "FIVEOFF", "The order subtotal must be at least 20.00 for this code");

        // Nothing applied: same total, the coupon row still offers to add one, no code kept for the order.
        assertEquals("$17.00 USD", activity.mBinding.totalText.getText().toString());
        assertEquals(View.VISIBLE, activity.mBinding.couponLayout.getBinding().subtitleText.getVisibility());
        // The view model and the checkout are checked as well as the screen, so a refused code
        // leaves no trace in either.
        assertNull(activity.getViewModel().lastMessage);
        assertFalse(activity.getViewModel().getCheckoutLiveData().getValue().hasAppliedDiscount());
    }

    @Test
    public void foreignShippingAddressIsRefused() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        CheckoutActivity activity = ShopSession.openCheckout(2);
        CheckoutSession.awaitCheckout(activity);

        activity.mBinding.shippingAddressLayout.performClick();
        // The picked address is outside the United States. The toast refuses it, and the earlier
        // address, its country and the standard rate all stay.
        pickAddress(activity, "9 Rue Haute");

        assertEquals("Currently, this platform only offers shipping to the U.S.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mBinding.shippingAddressLayout.getBinding().valueText.getText().toString().contains("1 Main St"));
        assertEquals("United States", activity.getViewModel().getCheckoutLiveData().getValue().getShippingAddress().getCountry());
        assertEquals("standard", activity.mBinding.shippingMethodLayout.getShippingRate().getHandle());
    }

    @Test
    public void placeOrderWithoutShippingAddressAsksForOne() {
        // Bob has no saved address, so his checkout comes without a shipping address.
        ShopSession.signIn("bob@example.com", "bob-pass");
        // Buy now starts the checkout without the bag, and the activity is built from that started
        // intent.
        ProductActivity product = ShopSession.openProduct(2);
        product.getBinding().buyNowButton.performClick();
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, shadowOf(product).getNextStartedActivity()).setup().get();
        // Only the checkout itself is awaited; awaitCheckout would wait for a shipping address
        // that never arrives.
        Wait.until(() -> activity.getViewModel().getCheckoutLiveData().getValue() != null);
        ShopSession.idle();
        assertNull(activity.getViewModel().getCheckoutLiveData().getValue().getShippingAddress());

        // With no address, placing the order puts a prompt in the total text in place of a price.
        activity.mBinding.placeOrderButton.performClick();
        ShopSession.idle();

        assertEquals(View.VISIBLE, activity.mBinding.totalText.getVisibility());
        assertEquals("Please add shipping address", activity.mBinding.totalText.getText().toString());
        // No order was asked for.
        assertNull(activity.getViewModel().getCouponLiveData().getValue());
        assertFalse(activity.isFinishing());
    }

    /** Applies a code the checkout refuses and closes the error dialog showing the given message. */
    private static void couponError(CheckoutActivity activity, String code, String message) {
        CheckoutSession.applyCoupon(activity, code);
        // The refusal dialog appears asynchronously, so this polls until a showing AlertDialog
        // exists.
        Wait.until(() -> errorDialog() != null);
        AlertDialog dialog = errorDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Closing the dialog lets the next call find only its own refusal, since errorDialog
        // returns the first AlertDialog still showing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopSession.idle();
    }

    /**
     * Scans every dialog shown so far, including closed ones, and returns the first AlertDialog
     * that is still showing, or null if there is none.
     */
    private static AlertDialog errorDialog() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** Picks the row showing the given street on the address screen the checkout opened, and hands its result back. */
    private static void pickAddress(CheckoutActivity activity, String street) {
        // Takes the address screen the click recorded together with its request and builds it from
        // that intent.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, request.intent).setup().get();
        RecyclerView list = picker.getBinding().recyclerView;
        // Waits until the address list holds more than one item before searching it.
        Wait.until(() -> list.getAdapter().getItemCount() > 1);
        ShopSession.layout(list);
        boolean clicked = false;
        // Clicks the first laid-out address row whose text contains the street. Rows with other
        // bindings are skipped, and the loop stops after one click.
        for (int i = 0; i < list.getChildCount() && !clicked; i++) {
            Object binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof AddressDetailBinding && ((AddressDetailBinding) binding).detailText.getText().toString().contains(street)) {
                ((AddressDetailBinding) binding).rootLayout.performClick();
                clicked = true;
            }
        }
        assertTrue("no address row " + street, clicked);
        // Choosing a row finishes the picker, which sets the result code and intent read below.
        assertTrue(picker.isFinishing());
        // Hands the picker's result to the checkout as a returned activity result, then idles so
        // the checkout finishes handling it.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShopSession.idle();
    }
}
