/*
 * Tests the bag screen. The user adds two products through ShopSession, and the CartActivity is
 * built with its fragment found by the tag "cart". Lines start unticked, so the total reads $0.00.
 * Ticking a line, pressing the quantity plus control and deleting a line each change the total,
 * which the test checks together with the cart stored in CartPrefs. row only searches laid-out
 * children, so the list is laid out again before lookups after a change. A second test checks that
 * checkout with nothing ticked stops with a toast and starts no screen.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartLineItemBinding;
import app.binding.LineItemBinding;
import app.data.prefs.CartPrefs;
import app.shop.CartFragment;
import com.lanviza.global.bean.graphql.Cart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.StubBackend;
import testutil.Wait;

/** B8: the bag lists its lines; select, change quantity, remove, total. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void bagLinesSelectQuantityRemoveAndTotal() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        ShopSession.addToCart(2);
        ShopSession.addToCart(4);

        CartFragment cart = openBag();
        // Both added products must be listed before the rows are laid out.
        Wait.until(() -> cart.lineItemAdapter.getItemCount() == 2);
        RecyclerView list = cart.mBinding.recyclerView;
        // Laying out the list makes its rows children of the RecyclerView, which is where row
        // looks for them.
        ShopSession.layout(list);
        LineItemBinding rabbit = row(list, "Moon Rabbit Blind Box");
        LineItemBinding tote = row(list, "Planet Tote Bag");
        assertEquals("$12.00 USD", rabbit.subtitleText.getText().toString());
        assertEquals("$18.50 USD", tote.subtitleText.getText().toString());
        // Nothing is ticked yet, so the total is zero even though two lines are listed.
        assertEquals("$0.00 USD", cart.mBinding.totalText.getText().toString());

        rabbit.checkBox.performClick();
        ShopSession.idle();
        // Only the rabbit line counts toward the total: $12.00.
        assertEquals("$12.00 USD", cart.mBinding.totalText.getText().toString());

        // "+" on the rabbit line: the stand-in's cart now holds two, and the total follows.
        CartLineItemBinding quantity = DataBindingUtil.getBinding(((ViewGroup) rabbit.quantityLayout).getChildAt(0));
        // tipImage is the plus control. Once the updated cart comes back the total reads 2 ×
        // $12.00 = $24.00, and the stored cart holds quantity 2.
        quantity.tipImage.performClick();
        Wait.until(() -> "$24.00 USD".equals(cart.mBinding.totalText.getText().toString()));
        assertEquals(2, quantityOf(CartPrefs.INSTANCE.getCart(), "Moon Rabbit Blind Box"));
        ShopSession.layout(list);
        ShopSession.idle();
        // Rows are bound again after the update, so the binding is looked up anew instead of
        // reusing the earlier one.
        LineItemBinding rebound = row(list, "Moon Rabbit Blind Box");
        assertEquals("2", ((CartLineItemBinding) DataBindingUtil.getBinding(((ViewGroup) rebound.quantityLayout).getChildAt(0))).countText.getText().toString());

        // Delete the tote line through its confirmation dialog.
        ShopSession.layout(list);
        // Clicking the tote line's title asks to delete it, and the dialog's positive button
        // confirms.
        row(list, "Planet Tote Bag").titleText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> cart.lineItemAdapter.getItemCount() == 1);
        assertEquals(1, CartPrefs.INSTANCE.getCart().getLines().getEdges().size());
        // The removed tote line was never ticked, so the total stays $24.00.
        assertEquals("$24.00 USD", cart.mBinding.totalText.getText().toString());
    }

    @Test
    public void checkoutWithNothingTickedAsksToSelect() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        ShopSession.addToCart(2);

        CartFragment cart = openBag();
        Wait.until(() -> cart.lineItemAdapter.getItemCount() == 1);
        cart.mBinding.checkoutButton.performClick();

        assertEquals("Please select an item", ShadowToast.getTextOfLatestToast());
        // No screen starts, and the total stays zero.
        assertNull(shadowOf(cart.requireActivity()).getNextStartedActivity());
        assertEquals("$0.00 USD", cart.mBinding.totalText.getText().toString());
    }

    /**
     * The bag's UI lives in a CartFragment added under the tag "cart".
     */
    private static CartFragment openBag() {
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        return (CartFragment) activity.getSupportFragmentManager().findFragmentByTag("cart");
    }

    /**
     * Matches the title against quantityText, which holds the product title in this layout. Only
     * rows currently laid out are searched, and a title with no row fails the test.
     */
    private static LineItemBinding row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            LineItemBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (title.contentEquals(b.quantityText.getText())) {
                return b;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Returns the quantity of the first line whose product title matches, or 0 if none does.
     */
    private static int quantityOf(Cart cart, String title) {
        for (com.lanviza.global.bean.graphql.Edges<Cart.LineItem> e : cart.getLines().getEdges()) {
            if (title.equals(e.getNode().getMerchandise().getProduct().getTitle())) {
                return e.getNode().getQuantity();
            }
        }
        return 0;
    }
}
