/*
 * Search entry screen. A lazily inflated binding adds a cancel action to the toolbar, hooks up
 * search submission, and sets up the history list adapter and divider. The shared adapter field is
 * assigned inside that inflation. Every path that touches adapter first calls getBinding().
 * History is read from ShopPrefs as a keyword list and shown on create and again on each resume.
 * Submitting a keyword moves it to the front of the stored history, separated by semicolons, and
 * then starts the result screen with the keyword as an extra.
 */
package com.lanviza.global.ui.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.SearchToolbar;

import adapter.BaseListAdapter;
import adapter.BindingAdapter;
import app.binding.SearchPageBinding;
import app.binding.TitleBinding;
import app.camera.SearchFocusRunnable;
import app.shop.TitleToolbarClickListener;
import app.data.prefs.KeywordsWriter;
import app.data.prefs.PrefsStore;
import app.data.prefs.ShopPrefs;
import app.decor.DividerItemDecoration;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import app.ui.command.ClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SearchActivity extends BaseActivity {
    /**
     * Inflation runs once, on the first getBinding() call. It wires all listeners and also creates
     * the adapter as a side effect.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<SearchPageBinding>() {
        @Override
        public final SearchPageBinding invoke() {
            final LayoutInflater layoutInflater = SearchActivity.this.getLayoutInflater();
            final SearchPageBinding searchPageBinding = (SearchPageBinding) DataBindingUtil.inflate(layoutInflater, 2131558467, (ViewGroup) null, false);
            final SearchToolbar searchToolbar = searchPageBinding.searchToolbar;
            final String text = "cancel";
            final SearchBackClickHandler searchBackClickHandler = new SearchBackClickHandler(SearchActivity.this);
            final LinearLayout linearLayout = searchToolbar.binding.rightContainer;
            final TextView textView = new TextView(searchToolbar.getContext());
            textView.setText(text);
            textView.setGravity(16);
            // The cancel text delegates to a back handler, so tapping it behaves like the system
            // back action.
            textView.setOnClickListener(new TitleToolbarClickListener(searchBackClickHandler, 0));
            final ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -1);
            marginLayoutParams.setMarginStart((int) (textView.getContext().getResources().getDisplayMetrics().density * 12.0f));
            textView.setLayoutParams(marginLayoutParams);
            final ViewGroup.MarginLayoutParams marginLayoutParams2 = new ViewGroup.MarginLayoutParams(-2, -1);
            marginLayoutParams2.setMarginStart((int) (textView.getContext().getResources().getDisplayMetrics().density * 12.0f));
            textView.setLayoutParams(marginLayoutParams2);
            linearLayout.addView(textView);
            searchPageBinding.searchToolbar.setOnSearchListener(new SearchSubmitHandler(SearchActivity.this));
            // Each history row binds a keyword string through SearchHistoryBinder.
            final BindingAdapter bindingAdapter = SearchActivity.this.adapter = new BindingAdapter<>(2131558583, new SearchHistoryBinder(SearchActivity.this));
            searchPageBinding.resultList.setAdapter(bindingAdapter);
            // The divider is half a dp thick, for example 1 px at density 2.0 once truncated to an
            // int.
            searchPageBinding.resultList.addItemDecoration(new DividerItemDecoration(1,
                    (int) (SearchActivity.this.getResources().getDisplayMetrics().density * 0.5f), ContextCompat.getColor(SearchActivity.this, 2131099896)));
            searchPageBinding.backButton.setOnClickListener(new ClickHandler(SearchActivity.this));
            return searchPageBinding;
        }
    });
    public BindingAdapter<TitleBinding, String> adapter;
    public static final int defaultValue = 0;

    /**
     * Puts the keyword in the input with the cursor at its end, rewrites the history, and then
     * routes to the result screen.
     */
    public static final void saveAndSearch(final SearchActivity searchActivity, final String text) {
        final EditText inputView = searchActivity.getBinding().searchToolbar.getInputView();
        inputView.setText(text);
        inputView.setSelection(text.length());
        final ShopPrefs shopPrefs = ShopPrefs.INSTANCE;
        // The stored list is copied into a mutable list before editing. Removing the keyword first
        // keeps it from appearing twice.
        final List<String> keywords = CollectionsKt.toMutableList(shopPrefs.getKeywords());
        // the latest keyword moves to the front of the history
        keywords.remove(text);
        keywords.add(0, text);
        // Keywords are joined with ';' and no limit. History [a, b, c] with text b becomes
        // "b;a;c".
        final KeywordsWriter keywordsWriter = new KeywordsWriter(CollectionsKt.joinToString(keywords, ";", "", "", -1, "...", null));
        PrefsStore.edit$default(shopPrefs, false, keywordsWriter, 1, null);
        final ActivityRouter activityRouter = (ActivityRouter) RouterProvider.get(searchActivity);
        // SearchResultActivity reads this "keywords" extra and finishes if it is missing or empty.
        activityRouter.putExtra("keywords", text);
        activityRouter.startActivity(SearchResultActivity.class, -1);
    }

    public static final void launch(final Context context) {
        ((ActivityRouter) RouterProvider.get(context)).startActivity(SearchActivity.class, -1);
    }

    /**
     * Forces the lazy inflation, which also initializes adapter.
     */
    public final SearchPageBinding getBinding() {
        return (SearchPageBinding) this.binding.getValue();
    }

    /**
     * Reloads the keyword history. getBinding() is called before adapter is read, so adapter has
     * been created by then.
     */
    public final void updateHistory() {
        final List<String> keywords = ShopPrefs.INSTANCE.getKeywords();
        boolean b = keywords == null || keywords.isEmpty();
        if (!b) {
            this.getBinding().emptyGroup.setVisibility(View.VISIBLE);
            BaseListAdapter adapter = this.adapter;
            adapter.setItems(keywords);
        } else {
            this.getBinding().emptyGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().getRoot());
        // Same history handling as updateHistory, run once after the content view is set.
        final List<String> keywords = ShopPrefs.INSTANCE.getKeywords();
        boolean b = keywords == null || keywords.isEmpty();
        if (!b) {
            this.getBinding().emptyGroup.setVisibility(View.VISIBLE);
            BaseListAdapter adapter = this.adapter;
            adapter.setItems(keywords);
        } else {
            this.getBinding().emptyGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.updateHistory();
        // Posted so that the runnable runs after the root view has been laid out.
        this.getBinding().getRoot().post(new SearchFocusRunnable(this));
    }
}
