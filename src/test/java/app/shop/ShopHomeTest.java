package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.SplashActivity;
import com.lanviza.global.ui.shop.CollectionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import testutil.StubBackend;
import testutil.Wait;

/** B1: the shop home shows the banners and one tab per nav collection; tapping a banner opens its target; they flip on their own. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    /** Taps "AGREE AND CONTINUE" when the main screen asks for it (the first start of the app). */
    public static void agreeToTerms(MainActivity main) {
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                || main.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Wait.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
    }

    @Test
    public void homeShowsBannersAndTabsAndBannerOpensItsCollection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        agreeToTerms(main);
        ShopHomeFragment home = (ShopHomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_0");
        Wait.until(() -> home.mBinding.tabLayout.getTabCount() == 3 && home.mBinding.cycleViewPager.getChildCount() > 0);

        assertEquals("New Arrivals", home.mBinding.tabLayout.getTabAt(0).getText());
        assertEquals("Blind Boxes", home.mBinding.tabLayout.getTabAt(1).getText());
        assertEquals("Designer Figures", home.mBinding.tabLayout.getTabAt(2).getText());
        ViewPager banners = home.mBinding.cycleViewPager;
        assertEquals(View.VISIBLE, banners.getVisibility());
        // Two live banners of the home group; the expired one is not shown.
        assertEquals(2, home.mImageAdapter.dataList.size());
        // The first tab's products show as rows of its list.
        Wait.until(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(page -> page instanceof ProductListFragment
                && ((ProductListFragment) page).binding.recyclerView.getChildCount() > 0));

        // Tap the banner on screen: the first, which links to the "New Arrivals" collection.
        View shown = null;
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                shown = banners.getChildAt(i);
            }
        }
        assertNotNull(shown);
        shown.performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        String collectionId = Base64.getEncoder().encodeToString("gid://shop/Collection/11".getBytes(StandardCharsets.UTF_8));
        assertEquals(Uri.parse("pop:/collection?id=" + collectionId), link.getData());

        // The system hands the link to the launcher, which routes it while the main screen runs.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(CollectionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(collectionId, opened.getStringExtra("id"));

        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, opened).setup().get();
        Wait.until(() -> collection.adapter.getItemCount() > 0);
        assertEquals(3, collection.adapter.getItemCount());
        assertEquals("New Arrivals", collection.getBinding().toolbar.getTitle().toString());

        // The banners flip on their own, each slide taking the pager's 1000 ms rather than the
        // ViewPager's own short scroll: a frame drawn 300 ms in still shows the slide under way.
        int before = banners.getCurrentItem();
        Wait.until(() -> banners.getCurrentItem() != before);
        View screen = main.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        screen.draw(frame);
        assertNotEquals(0, banners.getScrollX() % banners.getWidth());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        screen.draw(frame);
        assertEquals(0, banners.getScrollX() % banners.getWidth());
    }

    /** A grid card asks for the sized copy beside the picture, and a name without an extension stays whole. */
    @Test
    public void productThumbnailsKeepTheirFolder() {
        com.lanviza.global.bean.graphql.Image image = new com.lanviza.global.bean.graphql.Image("img-1");
        image.setSrc("https://static.storefront.example/products/star-cat-1.jpg");
        assertEquals("https://static.storefront.example/products/star-cat-1_200x.jpg", image.getThumb(200));
        image.setSrc("https://static.storefront.example/products/star-cat-1");
        assertEquals("https://static.storefront.example/products/star-cat-1", image.getThumb(200));
    }
}
