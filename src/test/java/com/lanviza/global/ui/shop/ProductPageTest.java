/*
 * Opens a product screen by the Base64 of its global id and waits until both the product and its
 * variant buttons exist, then reads every visible text under the root. The test checks the two
 * images, title, price, description and both variants. It then picks Pink and presses "+" until
 * the control turns off, checking that the quantity stops at 3. ProductShareTest reuses open and
 * texts.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.binding.ProductQuantityBinding;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import testutil.StubBackend;
import testutil.Wait;

/** B5: the product page shows the product's images, description and variants, and the chosen quantity. */
@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {
    /**
     * Gives each test its own backend for the product calls.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Static and package-visible so ProductShareTest can reuse it.
     */
    static ProductActivity open(long id) {
        String gid = Base64.getEncoder().encodeToString(("gid://shop/Product/" + id).getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("product_id", gid);
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        // Variant buttons are added only after the product loads, so waiting for the product alone
        // could leave the group empty.
        Wait.until(() -> activity.getViewModel().getProductLiveData().getValue() != null
                && activity.getBinding().variantsLayout.radioGroup.getChildCount() > 0);
        return activity;
    }

    /** Every text shown under a view, in layout order. */
    static String texts(View view) {
        // Walks the tree depth-first, each view before its children and children by index, adding
        // each TextView's text followed by a newline.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void productPageShowsImagesDescriptionVariantsAndQuantity() {
        ProductActivity activity = open(1);

        // The adapter's images are indexed from 0, so item 1 is the second image.
        assertEquals(2, activity.imageAdapter.getCount());
        assertEquals("https://static.storefront.example/products/star-cat-2.jpg", activity.imageAdapter.dataList.get(1).getSrc());
        String screen = texts(activity.getBinding().getRoot());
        assertTrue(screen.contains("Star Cat Figure"));
        assertTrue(screen.contains("$29.90"));
        // The newline that texts() adds after each view means this matches the heading and body
        // only when they are adjacent TextViews.
        assertTrue(screen.contains("Description\nA vinyl cat figure, 12 cm tall."));
        RadioGroup variants = activity.getBinding().variantsLayout.radioGroup;
        assertEquals(2, variants.getChildCount());
        assertEquals("Blue", ((RadioButton) variants.getChildAt(0)).getText().toString());
        RadioButton pink = (RadioButton) variants.getChildAt(1);
        assertEquals("Pink", pink.getText().toString());

        // The chosen variant updates asynchronously, so the test waits until the view model holds
        // Pink.
        pink.performClick();
        Wait.until(() -> "Pink".equals(activity.getViewModel().getVariantLiveData().getValue().getTitle()));
        ProductQuantityBinding quantity = activity.getBinding().quantityLayout.getLayoutBinding();
        assertEquals("1", quantity.quantityView.getText().toString());
        // At quantity 1 the decrease control is off, so the quantity cannot go below 1.
        assertFalse(quantity.decreaseButton.isEnabled());

        // Pink has 3 left: "+" takes the quantity up to 3, then turns off.
        while (quantity.tipImage.isEnabled()) {
            // tipImage acts as the "+" control here; the loop stops only once it turns off.
            quantity.tipImage.performClick();
            // Gives each press 100 ms of main-looper time, so any posted or delayed update runs
            // before the enabled state is read again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("3", quantity.quantityView.getText().toString());
        // The quantity shown on screen and the one held on the variant must agree.
        assertEquals(3, activity.getViewModel().getVariantLiveData().getValue().getUserQuantity());
        assertTrue(quantity.decreaseButton.isEnabled());
    }
}
