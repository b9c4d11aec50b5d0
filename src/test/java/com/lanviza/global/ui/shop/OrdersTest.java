/*
 * Signs in, opens the order list and checks the two rows' texts, newest order first. A tap on a
 * product in the shipped order leads to the order detail, which is built from the intent the list
 * started and must be waited on until the fetched order with its fulfillments arrives. The test
 * then checks that the tracking line appears once, that the track button starts the web screen
 * with a tracking URL, and that a tap on an order product opens the product screen with that
 * product. Each later screen is built by hand from the intent its predecessor started, so the
 * steps must run in this order.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextRecyclerBinding;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.ui.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.StubBackend;
import testutil.Wait;

/** B13: order list, order detail, shipment tracking link, product from an order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Gives each test its own backend for the shop calls.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void orderListDetailTrackingAndProduct() {
        // Returns only once the app reports it is logged in, so the list below loads as a
        // signed-in user.
        ShopSession.signIn("alice@example.com", "alice-pass");
        // Sign-in took the account token too; the order detail is shown only with it.
        org.junit.Assert.assertNotNull(app.data.prefs.UserPrefs.INSTANCE.read(app.data.prefs.UserReader.INSTANCE).getToken());
        // "My Orders" right after sign-in: the Me tab's entry starts the list with no extras.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Waits for exactly two orders, since the rows below are read by position.
        Wait.until(() -> list.orderAdapter.getItemCount() == 2);
        RecyclerView rows = list.getBinding().recyclerView;
        // Without a layout pass the list has no child views, and getChildAt would return null.
        ShopSession.layout(rows);
        // Row 0 is the newest order (1002) and row 1 the older, shipped one (1001).
        TextRecyclerBinding newest = DataBindingUtil.getBinding(rows.getChildAt(0));
        TextRecyclerBinding shipped = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("ORDER NO.1002", newest.primaryText.getText().toString());
        assertEquals("Order Placed", newest.secondaryText.getText().toString());
        assertEquals("ORDER NO.1001", shipped.primaryText.getText().toString());
        assertEquals("Shipped", shipped.secondaryText.getText().toString());
        assertEquals("Total $58.90 USD", shipped.quaternaryText.getText().toString());

        // A tap on the shipped order's first product opens its detail.
        shipped.itemList.getChildAt(0).performClick();
        // Robolectric does not launch the started activity, so the test takes the OrderActivity
        // intent the list started and builds that screen itself.
        OrderActivity detail = Robolectric.buildActivity(OrderActivity.class,
                CheckoutSession.nextStarted(list, OrderActivity.class)).setup().get();
        // The listed order can arrive first; fulfillments only come with the fetched order, so
        // both must be present.
        Wait.until(() -> detail.getViewModel().getOrder().getValue() != null
                && detail.getViewModel().getOrder().getValue().getSuccessfulFulfillments() != null);
        // Runs pending main-looper work so the detail views are bound to the fetched order.
        ShopSession.idle();
        assertEquals(Integer.valueOf(1001), detail.getViewModel().getOrder().getValue().getOrderNumber());
        // The fetched order replaces the listed one's tracking line; it is shown once.
        android.view.ViewGroup status = detail.getBinding().orderStatusLayout.getBinding().contentLayout;
        // Only direct TextView children of the status layout are counted; a count of 2 would mean
        // the listed order's line was kept alongside the fetched one.
        int trackingLines = 0;
        for (int i = 0; i < status.getChildCount(); i++) {
            if (status.getChildAt(i) instanceof android.widget.TextView
                    && ((android.widget.TextView) status.getChildAt(i)).getText().toString().endsWith("1Z999AA10123456784")) {
                trackingLines++;
            }
        }
        assertEquals(1, trackingLines);

        detail.getBinding().trackButton.performClick();
        Intent web = CheckoutSession.nextStarted(detail, WebActivity.class);
        // The URL must be built from the same tracking number the status line shows.
        assertEquals("https://t.17track.net/#nums=1Z999AA10123456784", web.getStringExtra("url"));

        // The product list inside the detail needs its own layout pass before its rows exist.
        RecyclerView products = detail.getBinding().orderProductLayout.getBinding().itemList;
        ShopSession.layout(products);
        assertEquals(2, products.getChildCount());
        products.getChildAt(0).performClick();
        Intent product = CheckoutSession.nextStarted(detail, ProductActivity.class);
        // The product screen gets the whole product as a Parcelable extra, not only its id.
        assertEquals("Star Cat Figure", ((Product) product.getParcelableExtra("product")).getTitle());
    }
}
