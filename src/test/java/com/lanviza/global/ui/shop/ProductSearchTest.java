/*
 * Types a keyword on the search screen and sends the IME search action, which must start the
 * results screen with the keyword. The test builds that screen from the intent and checks the
 * matching titles in order and the keyword in its toolbar. The search screen is kept through its
 * controller, so pausing and resuming it shows the saved keyword in the history; clearing it hides
 * the history and empties the stored keywords.
 */
package com.lanviza.global.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.data.prefs.ShopPrefs;

import com.lanviza.global.bean.graphql.Product;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testutil.StubBackend;
import testutil.Wait;

/** B4: searching by keyword lists the matching products and keeps the keyword in the history, which can be cleared. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void searchListsResultsAndKeepsClearableHistory() {
        // The controller is kept so the same search screen can later be paused and resumed.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = controller.get();
        // With no saved keyword the history group is hidden.
        assertEquals(View.GONE, search.getBinding().emptyGroup.getVisibility());

        EditText input = search.getBinding().searchToolbar.getInputView();
        input.setText("rabbit");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Robolectric only records the started intent, so the results screen is built from it
        // below.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rabbit", next.getStringExtra("keywords"));

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        Wait.until(() -> results.adapter.getItemCount() > 0);
        // The results show as rows of the list, not only as adapter items.
        Wait.until(() -> results.getBinding().recyclerView.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        // The adapter's items are untyped and are cast to Product to read their titles.
        for (Object product : results.adapter.items) {
            titles.add(((Product) product).getTitle());
        }
        // Both matching products, in exactly this order.
        assertEquals(Arrays.asList("Moon Rabbit Blind Box", "Moon Rabbit Full Set"), titles);
        assertEquals("rabbit", results.getBinding().searchToolbar.getInputView().getText().toString());

        // Back on the search screen the keyword is listed in the history, and clearing empties it.
        controller.pause().resume();
        // Resuming refreshes the screen, so the keyword saved by the search now shows and the
        // group becomes visible.
        assertEquals(View.VISIBLE, search.getBinding().emptyGroup.getVisibility());
        assertEquals(Arrays.asList("rabbit"), search.adapter.items);
        // On this screen this button clears the history: the group hides and the stored keywords
        // become empty.
        search.getBinding().backButton.performClick();
        assertEquals(View.GONE, search.getBinding().emptyGroup.getVisibility());
        assertTrue(ShopPrefs.INSTANCE.getKeywords().isEmpty());
    }
}
