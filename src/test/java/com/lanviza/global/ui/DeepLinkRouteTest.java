/*
 * Routes "pop:" links handed to the main screen. A signed-in session starts the main screen with a
 * product link, and each further link is delivered to the same activity through newIntent. The
 * helper started pops the next started activity and checks its class, so its calls must follow the
 * order in which the links are sent. Detail links launch their own screens and carry the id from
 * the query as an extra. Tab links start the main screen again, and assertTab feeds that intent
 * back to check which tab is selected and visible.
 */
package com.lanviza.global.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.lanviza.global.ui.msg.MessageActivity;
import com.lanviza.global.ui.msg.NotificationsActivity;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.lanviza.global.ui.shop.CollectionActivity;
import com.lanviza.global.ui.shop.ProductActivity;
import com.lanviza.global.ui.user.activity.UserActivity;
import com.lanviza.global.ui.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.shop.CartFragment;
import app.shop.ShopHomeFragment;
import app.ui.PlanetFragment;
import app.ui.SearchHomeFragment;
import app.viewmodel.ProfileFragment;
import testutil.StubBackend;

/** A5: the main screen routes each pop: link it is handed to the screen the link names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouteTest {
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * The custom PAGE action with the link as data is the same form the splash screen forwards for
     * a deep link.
     */
    private static Intent link(String uri) {
        return new Intent("com.lanviza.global.action.PAGE", Uri.parse(uri));
    }

    @Test
    public void eachLinkOpensItsScreen() {
        MainSession.freshInstall();
        // The test signs in first, so that the Cart and Me links open their tabs instead of the
        // login screen.
        MainSession.signIn("alice@example.com", "alice-pass");
        // The start link opens the product screen while the shop tab stays the selected tab behind
        // it.
        ActivityController<MainActivity> controller = MainSession.start(link("pop:/product?id=P2"));
        MainActivity main = controller.get();
        Intent product = started(main, ProductActivity.class);
        assertEquals("P2", product.getStringExtra("product_id"));
        assertTrue(MainSession.tab(main, 0) instanceof ShopHomeFragment);

        // Each newIntent hands another link to the already running main screen instead of creating
        // a new one.
        controller.newIntent(link("pop:/collection?id=C11"));
        assertEquals("C11", started(main, CollectionActivity.class).getStringExtra("id"));
        controller.newIntent(link("pop:/url?link=https://www.shop.example/faq"));
        assertEquals("https://www.shop.example/faq", started(main, WebActivity.class).getStringExtra("url"));
        controller.newIntent(link("pop:/post/detail?postId=post-0001"));
        assertEquals("post-0001", started(main, PlanetDetailsActivity.class).getStringExtra("KEY_PRODUCT"));
        controller.newIntent(link("pop:/customer/index?gid=G1002"));
        started(main, UserActivity.class);
        controller.newIntent(link("pop:/notification"));
        started(main, MessageActivity.class);
        controller.newIntent(link("pop:/notification/like"));
        // The like-notifications screen receives a serializable extra stored under the key
        // "NotificationsActivity".
        assertNotNull(started(main, NotificationsActivity.class).getSerializableExtra("NotificationsActivity"));

        // Tab links reopen the main screen on their tab.
        assertTab(controller, "pop:/category", 1, SearchHomeFragment.class);
        assertTab(controller, "pop:/planet", 2, PlanetFragment.class);
        assertTab(controller, "pop:/cart", 3, CartFragment.class);
        assertTab(controller, "pop:/me", 4, ProfileFragment.class);
        // Home is sent last, after Me, so that switching back from tab 4 to tab 0 is checked too.
        assertTab(controller, "pop:/home", 0, ShopHomeFragment.class);
    }

    /**
     * A tab link makes the main screen start a fresh MainActivity intent. The test passes that
     * intent back to the same activity with newIntent and then checks the tab's fragment type, the
     * selected position and that the tab is not hidden. The uri is used as the assertion message
     * so that a failure names the link.
     */
    private static void assertTab(ActivityController<MainActivity> controller, String uri, int position, Class<?> screen) {
        MainActivity main = controller.get();
        controller.newIntent(link(uri));
        Intent reopen = started(main, MainActivity.class);
        controller.newIntent(reopen);
        assertTrue(uri, screen.isInstance(MainSession.tab(main, position)));
        assertEquals(uri, position, main.mBinding.bottomMenu.getSelectedTabPosition());
        assertTrue(uri, !MainSession.tab(main, position).isHidden());
    }

    /**
     * Each call consumes one started activity, and a missing or different screen fails with the
     * expected class named.
     */
    private static Intent started(MainActivity main, Class<?> screen) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
