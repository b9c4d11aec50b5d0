/*
 * Search result screen. It requires a non-empty "keywords" extra and finishes with a toast
 * otherwise. A lazily created view model holds the query, and its page LiveData is observed once
 * the view model is created. A lazily inflated binding sets up a read-only search input, a back
 * icon, pull-to-refresh and load-more hooks, a grid adapter and an empty state. Loading runs as a
 * scoped coroutine on the view model. dismissLoading also stops the refresh layout's spinners.
 * Network errors on an empty list switch the empty layout to a no-internet state whose retry
 * triggers a refresh.
 */
package com.lanviza.global.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.SearchToolbar;
import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import adapter.BindingAdapter;
import app.binding.BaseProductBinding;
import app.binding.SearchListBaseBinding;
import app.decor.GridSpacingItemDecoration;
import app.dispatch.ScreenObserver2;
import app.listener2.CallbackDispatcher;
import app.listener2.ViewEventListener;
import app.listeners.ScreenClickListener;
import app.shop.ProductSearchViewModel;
import app.shop.SearchCoroutine;
import com.lanviza.library.util.ToastHelper;
import app.ui.RequestViewModel;
import app.ui.listeners.ClickDispatcher2;
import app.ui2.EmptyStateKt;
import utils.ScreenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultActivity extends BaseActivity {
    /**
     * Half the screen width in pixels, computed once; 1080 px gives 540.
     */
    public final Lazy halfWidth = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            return SearchResultActivity.this.getResources().getDisplayMetrics().widthPixels / 2;
        }
    });

    /**
     * The callback runs with the new view model and registers the page observer with this activity
     * as lifecycle owner.
     */
    public final Lazy viewModel = LazyKt.lazy(new SearchViewModelInitializer(this,
            new Function1<ProductSearchViewModel, Unit>() {
        @Override
        public Unit invoke(final ProductSearchViewModel productSearchViewModel) {
            productSearchViewModel.getPageLiveData().observe(SearchResultActivity.this, new ScreenObserver2(SearchResultActivity.this));
            return Unit.INSTANCE;
        }
    }));

    public final Lazy binding = LazyKt.lazy(new Function0<SearchListBaseBinding>() {
        @Override
        public final SearchListBaseBinding invoke() {
            final LayoutInflater layoutInflater = SearchResultActivity.this.getLayoutInflater();
            final SearchListBaseBinding e = (SearchListBaseBinding)
                    DataBindingUtil.inflate(layoutInflater, 2131558468,
                            (ViewGroup) null, false);
            final SearchListBaseBinding searchListBaseBinding = e;
            final SearchToolbar searchToolbar = searchListBaseBinding.searchToolbar;
            final EditText focusable = searchToolbar.getInputView();
            // The input is not focusable, so typing is impossible here. A click on it is handled
            // by a dispatcher built with this activity.
            focusable.setFocusable(false);
            focusable.setOnClickListener(new ClickDispatcher2(SearchResultActivity.this));
            searchToolbar.getDeleteView().setOnClickListener(
                    new ScreenClickListener(SearchResultActivity.this));
            final SearchResultBackClickHandler backClickHandler = new SearchResultBackClickHandler(SearchResultActivity.this);
            final LinearLayout leftLayout = searchToolbar.binding.leftContainer;
            // The default left icons are cleared so that only the back icon built here remains.
            leftLayout.removeAllViews();
            leftLayout.addView(searchToolbar.addIcon(2131689541, -1, backClickHandler));
            final SmartRefreshLayout refreshLayout1 = searchListBaseBinding.refreshLayout;
            refreshLayout1.setOnRefreshListener(new ViewEventListener(SearchResultActivity.this));
            refreshLayout1.setOnLoadMoreListener(new CallbackDispatcher(SearchResultActivity.this));
            // The adapter is assigned as a side effect of inflation. handleError reads it, so the
            // binding must be inflated first, which onCreate does.
            final BindingAdapter listAdapter = SearchResultActivity.this.adapter = new BindingAdapter<>(2131558582, new SearchResultItemBinder(SearchResultActivity.this));
            searchListBaseBinding.recyclerView.setAdapter(listAdapter);
            // The grid spacing is 12 dp on both axes, for example 36 px at density 3.0.
            searchListBaseBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration((int) (SearchResultActivity.this.getResources().getDisplayMetrics().density * 12.0f), (int) (SearchResultActivity.this.getResources().getDisplayMetrics().density * 12.0f)));
            final EmptyLayout emptyLayout = searchListBaseBinding.emptyLayout;
            final RecyclerView recyclerView = searchListBaseBinding.recyclerView;
            // Links the empty layout to the list so it can react to the list's contents.
            emptyLayout.setupWithRecyclerView(recyclerView);
            return e;
        }
    });

    public BindingAdapter<BaseProductBinding, Product> adapter;
    public static final int defaultValue = 0;

    public final SearchListBaseBinding getBinding() {
        return (SearchListBaseBinding) this.binding.getValue();
    }

    /**
     * Every call starts a new scoped coroutine on the view model with the given flag. onCreate
     * passes false.
     */
    public final void loadProducts(final boolean b) {
        final ProductSearchViewModel formantViewModel = (ProductSearchViewModel) this.viewModel.getValue();
        RequestViewModel.launchScoped$default(formantViewModel, null, null, new SearchCoroutine(b, formantViewModel, null), 3, null);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().getRoot());
        String stringExtra = this.getIntent().getStringExtra("keywords");
        // An absent or empty extra ends the screen at once with an "invalid argument" toast.
        if (stringExtra != null && stringExtra.length() > 0) {
            this.getBinding().searchToolbar.getInputView().setText(stringExtra);
            ((ProductSearchViewModel) this.viewModel.getValue()).query = stringExtra;
            // The first load shows a cancelable loading indicator. Refresh and load-more rely on
            // the refresh layout instead.
            this.showLoading(null, true, null);
            this.loadProducts(false);
        } else {
            ToastHelper.makeText(this, "invalid argument", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both finish calls stop whichever refresh layout spinner is running, whatever triggered
        // the load.
        this.getBinding().refreshLayout.finishRefresh();
        this.getBinding().refreshLayout.finishLoadMore();
    }

    @Override
    public boolean handleError(final Throwable t) {
        if (ScreenUtils.isNetworkError(t)) {
            final BindingAdapter adapter = this.adapter;
            // The no-internet state is shown only when no products are displayed yet. Otherwise
            // the list already on screen stays visible.
            if (adapter.items.isEmpty()) {
                final EmptyLayout emptyLayout = this.getBinding().emptyLayout;
                EmptyStateKt.showNoInternet(emptyLayout, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Retry starts the refresh layout's auto refresh, which calls the refresh
                        // listener registered during inflation.
                        SearchResultActivity.this.getBinding().refreshLayout.autoRefresh();
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // The base class result is always returned, even after the no-internet state is shown.
        return super.handleError(t);
    }
}
