/*
 * Tests the product page's two purchase buttons after sign-in. Add to cart waits for the success
 * toast and then reads the cart kept in CartPrefs. Buy now reads the intent the page starts for
 * checkout and the variant list it carries.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;



import android.content.Intent;

import app.data.prefs.CartPrefs;
import com.lanviza.global.App;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.ProductVariant;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.StubBackend;
import testutil.Wait;

/** B7: add to cart and buy now from a product page. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void addToCart() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        ProductActivity activity = ShopSession.openProduct(2);

        activity.getBinding().addToCartButton.performClick();

        // The toast appears once the add has finished, so the stored cart is read only after it.
        Wait.until(() -> "successfully added to shopping bag".equals(ShadowToast.getTextOfLatestToast()));
        Cart cart = CartPrefs.INSTANCE.getCart();
        assertNotNull(cart);
        // One product was added, so the cart holds one line.
        assertEquals(1, cart.getLines().getEdges().size());
    }

    @Test
    public void buyNowOpensCheckoutWithTheVariant() {
        ShopSession.signIn("alice@example.com", "alice-pass");
        ProductActivity activity = ShopSession.openProduct(2);

        activity.getBinding().buyNowButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
        // Buy now bypasses the cart: the checkout gets the chosen variant directly under
        // product_list.
        ArrayList<ProductVariant> variants = next.getParcelableArrayListExtra("product_list");
        assertEquals(1, variants.size());
        // ShopSession.gid builds the global id of variant 201, which the passed variant must
        // carry, with a quantity of 1.
        assertEquals(ShopSession.gid("ProductVariant", 201), variants.get(0).getId());
        assertEquals(1, variants.get(0).getUserQuantity());
    }
}
