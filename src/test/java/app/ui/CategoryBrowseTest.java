/*
 * Walks the category tab end to end. It starts the main screen, accepts the terms through
 * ShopHomeTest.agreeToTerms, selects the category tab and waits for its two-page pager. It then
 * finds the category page on screen, takes its first collection row and taps it. Last, it checks
 * that CollectionActivity was started with that collection as the "collection" extra.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.bean.graphql.Collection;
import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.shop.CollectionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testutil.StubBackend;
import testutil.Wait;

/** B3: the category tab shows one page per category with its collections; a collection opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryBrowseTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Depth-first search in child order: returns the view itself when it is a RecyclerView,
     * otherwise the first one found among its descendants, or null when the tree holds none.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void categoryTabListsCollectionsAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.shop.ShopHomeTest.agreeToTerms(main);
        main.mBinding.bottomMenu.getTabAt(MainActivity.PageTab.CATEGORY.getCode()).select();
        Wait.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_1") != null);
        SearchHomeFragment categories = (SearchHomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_1");
        Wait.until(() -> categories.pagerAdapter.getCount() == 2);

        assertEquals("Figures", categories.mBinding.tabLayout.getTabAt(0).getText());
        assertEquals("Blind Boxes", categories.mBinding.tabLayout.getTabAt(1).getText());

        // One-element array so the lambda below can store the page it finds, since locals captured
        // by a lambda must be effectively final.
        CategoryFragment[] page = new CategoryFragment[1];
        Wait.until(() -> {
            for (Fragment f : categories.getChildFragmentManager().getFragments()) {
                // Only a resumed page with a view counts, so the page kept is the one being shown;
                // the wait repeats until that page's adapter has rows.
                if (f instanceof CategoryFragment && f.getView() != null && f.isResumed()) {
                    page[0] = (CategoryFragment) f;
                }
            }
            return page[0] != null && page[0].adapter.getItemCount() > 0;
        });
        RecyclerView list = findList(page[0].getView());
        int row = -1;
        // Scans from the last row down and overwrites row on each match, so it ends at the lowest
        // position whose data is a Collection; row stays -1 when there is none.
        for (int i = page[0].adapter.getItemCount() - 1; i >= 0; i--) {
            if (page[0].adapter.getItem(i).data instanceof Collection) {
                row = i;
            }
        }
        assertEquals("Designer Figures", ((Collection) page[0].adapter.getItem(row).data).getTitle());
        View rowView = list.findViewHolderForAdapterPosition(row).itemView;
        rowView.performClick();
        // getNextStartedActivity returns the intent the tap started and removes it from the
        // recorded queue.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(CollectionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Designer Figures", ((Collection) opened.getParcelableExtra("collection")).getTitle());
    }
}
