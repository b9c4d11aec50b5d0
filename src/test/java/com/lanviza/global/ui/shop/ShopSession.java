package com.lanviza.global.ui.shop;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lanviza.global.App;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import testutil.Wait;

/** Steps the shop tests share: signing in through the login screen and opening a product page. */
final class ShopSession {
    private ShopSession() {
    }

    static String gid(String type, long id) {
        return Base64.getEncoder().encodeToString(("gid://shop/" + type + "/" + id).getBytes(StandardCharsets.UTF_8));
    }

    static void signIn(String email, String password) {
        com.lanviza.global.ui.MainSession.signIn(email, password);
        Wait.until(() -> App.getInstance().isLoggedIn());
    }

    static ProductActivity openProduct(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra("product_id", gid("Product", id));
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        Wait.until(() -> activity.getViewModel().getProductLiveData().getValue() != null
                && activity.getViewModel().getVariantLiveData().getValue() != null);
        return activity;
    }

    /** Adds a product's first variant to the bag from its product page, as a user does. */
    static void addToCart(long productId) {
        ProductActivity activity = openProduct(productId);
        activity.getBinding().addToCartButton.performClick();
        Wait.until(() -> "successfully added to shopping bag".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.robolectric.shadows.ShadowToast.reset();
    }

    /** Runs the main looper's pending work once. */
    static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays out a list the way a screen of 1080 x 1920 would, so its rows exist as views. */
    static void layout(android.view.View view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Buy now on a product's first variant, then the checkout screen it opens, once its checkout has a shipping address. */
    static CheckoutActivity openCheckout(long productId) {
        ProductActivity product = openProduct(productId);
        product.getBinding().buyNowButton.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(product).getNextStartedActivity();
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class, next).setup().get();
        Wait.until(() -> activity.getViewModel().getCheckoutLiveData().getValue() != null
                && activity.getViewModel().getCheckoutLiveData().getValue().getShippingAddress() != null);
        return activity;
    }
}
