/*
 * Builds an enlarged copy of the seed data, serves it from a stub server and points the app at
 * that server through a system property before any activity is created. It then opens the
 * collection screen by its Base64 global id and checks the first page of 20 products, the title
 * and that a further page is reported. Last, it fires load-more directly and checks that all 25
 * products are listed and no page remains. The @After steps undo the property, the server and the
 * temporary file, in that order.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanviza.global.bean.graphql.Product;

import net.renladex.ServerSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import app.listener2.ViewEventListener;
import app.shop.CollectionHolderViewModel;

import stub.server.StubServer;
import testutil.Wait;

/** B2: a collection page lists its products 20 at a time; pulling up loads the rest, then there is no more. */
@RunWith(RobolectricTestRunner.class)
public class CollectionBrowseTest {
    private StubServer server;
    private Path seed;

    /** The stand-in's seed with 22 more products in "New Arrivals" (25 in all), so it takes two pages. */
    @Before
    public void startServer() throws Exception {
        // Read relative to the working directory, so the tests must run from the directory that
        // holds stubs/server.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray products = data.getAsJsonArray("products");
        // The first entry of "collections" is the one the test opens, and its "products" holds
        // product ids; appending ids is what puts the new products into it, and the expected 25
        // means it already lists 3.
        JsonArray newArrivals = data.getAsJsonArray("collections").get(0).getAsJsonObject().getAsJsonArray("products");
        for (int i = 1; i <= 22; i++) {
            JsonObject variant = new JsonObject();
            // Variant ids run 7001 to 7022, apart from the product ids 701 to 722; for example i =
            // 1 gives product 701 with variant 7001.
            variant.addProperty("id", 7000 + i);
            variant.addProperty("title", "Default Title");
            variant.addProperty("price", "9.00");
            variant.addProperty("quantity", 10);
            JsonArray variants = new JsonArray();
            variants.add(variant);
            JsonObject product = new JsonObject();
            product.addProperty("id", 700 + i);
            product.addProperty("handle", "keychain-" + i);
            // For i = 22 this gives "Keychain 22", which the test expects as the last item, at
            // index 24.
            product.addProperty("title", "Keychain " + i);
            product.addProperty("descriptionHtml", "<p>Keychain</p>");
            product.add("variants", variants);
            products.add(product);
            // The collection lists the same numeric id the product was given, so each added
            // product shows up in it.
            newArrivals.add(700 + i);
        }
        // The changed data goes to a temporary file, so the shared seed on disk stays as it was.
        seed = Files.createTempFile("seed", ".json");
        Files.write(seed, data.toString().getBytes(StandardCharsets.UTF_8));
        server = new StubServer(seed);
        server.start(0);
        // The app reads the server address from this property, so it must be set before the
        // activity is built.
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
    }

    /**
     * The property is cleared first so nothing reaches the stopped server; then the temporary file
     * is removed.
     */
    @After
    public void stopServer() throws Exception {
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
        Files.deleteIfExists(seed);
    }

    @Test
    public void collectionPagesThroughItsProducts() {
        // The activity's "id" extra takes the Base64 of the global id text, not the bare number
        // 11.
        String id = Base64.getEncoder().encodeToString("gid://shop/Collection/11".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class).putExtra("id", id);
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        // Products arrive asynchronously, so the test waits for the first page before checking
        // counts.
        Wait.until(() -> activity.adapter.getItemCount() > 0);
        // The products show as rows of the list, not only as adapter items.
        Wait.until(() -> activity.getBinding().recyclerView.getChildCount() > 0);

        assertEquals("New Arrivals", activity.getBinding().toolbar.getTitle().toString());
        // Exactly 20: one page, even though 25 products are available.
        assertEquals(20, activity.adapter.getItemCount());
        CollectionHolderViewModel model = (CollectionHolderViewModel) activity.viewModel.getValue();
        // True here because 25 products exceed the first page of 20.
        assertTrue(model.getCollectionData().getValue().getProducts().getPageInfo().getHasNextPage());

        // Calls the load-more handler on the refresh layout directly, in place of a pull-up
        // gesture.
        new ViewEventListener(activity).onLoadMore(activity.getBinding().refreshLayout);
        Wait.until(() -> activity.adapter.getItemCount() > 20);
        // The second page adds the remaining 5 after the first 20, so 20 + 5 = 25.
        assertEquals(25, activity.adapter.getItemCount());
        assertEquals("Keychain 22", ((Product) activity.adapter.items.get(24)).getTitle());
        // The same model is read again; after the second page nothing remains, so the flag turns
        // false.
        assertFalse(model.getCollectionData().getValue().getProducts().getPageInfo().getHasNextPage());
    }
}
