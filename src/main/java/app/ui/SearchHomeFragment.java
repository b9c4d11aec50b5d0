/*
 * Main tab that shows product categories as swipeable pages under a tab strip, with a search
 * toolbar on top. onCreateView inflates the binding, adds a toolbar icon and a search-input
 * handler, and attaches an empty CategoryPagerAdapter. onViewCreated shows a skeleton, launches
 * CategoryLoadTask on the lazily created CategoryViewModel, and observes user messages. Creating
 * that view-model also attaches ScreenObserver2 to its category LiveData. A network error before
 * any categories load shows a no-internet state; its retry calls refresh, which launches the same
 * task again.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lanviza.global.bean.graphql.Category;
import com.lanviza.global.ui.shop.SearchActivity;
import com.lanviza.global.view.title.SearchToolbar;
import com.lanviza.library.holder.EmptyLayout;

import app.binding.TabsBaseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui2.EmptyStateKt;
import app.ui2.PlanetLiveData;
import app.payment.PaymentObserver;
import app.dispatch.ScreenObserver2;
import app.feed.EmptyPageType;
import utils.ScreenUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchHomeFragment extends MainTabFragment implements Refreshable {
    public static final int CLASS_INIT;
    /**
     * Set in onCreateView; onViewCreated and handleError throw if it is still null when they read
     * it.
     */
    public TabsBaseBinding mBinding;
    /**
     * Adapter created together with the view; its category list starts empty.
     */
    public CategoryPagerAdapter pagerAdapter;
    /**
     * Resolved on the first getViewModel call, which runs ViewModelLazyInit. That call registers
     * the loading, error and message observers and then runs ObserveCategories. The first call
     * must come after the view exists, since ObserveCategories uses getViewLifecycleOwner, which
     * throws without a view.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelLazyInit(this, new ObserveCategories()));

    static {
        CLASS_INIT = 0;
    }

    /**
     * Behavior 1 is FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
     * selected page reaches the resumed state.
     */
    public static final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
        public final List<Category> categories;

        public CategoryPagerAdapter(Fragment fragment, List list, int i) {
            super(fragment.getChildFragmentManager(), 1);
            ArrayList<Category> dataList;
            // The list argument is not read. With bit 2 set a fresh empty list is used; with it
            // clear, the null check throws. The only caller here passes 2.
            if ((i & 2) != 0) {
                dataList = new ArrayList<>();
            } else {
                dataList = null;
            }
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            // This list is the adapter's only data: getCount, getPageTitle and getItem all index
            // into it.
            this.categories = dataList;
        }

        @Override
        public int getItemPosition(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "object");
            // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt on notifyDataSetChanged
            // instead of keeping an old fragment for a position.
            return -2;
        }

        @Override
        public int getCount() {
            return this.categories.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return this.categories.get(i).getTitle();
        }

        /**
         * One CategoryFragment per category; it reads its category from the "category" argument.
         */
        @Override
        public Fragment getItem(int i) {
            CategoryFragment fragment = new CategoryFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("category", this.categories.get(i));
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * The first call creates the view-model and its observers through ViewModelLazyInit.
     */
    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // mBinding is set only in onCreateView; null here ends in
        // Intrinsics.throwUninitializedPropertyAccessException.
        TabsBaseBinding tabsBaseBinding2 = this.mBinding;
        if (tabsBaseBinding2 != null) {
            FrameLayout frameLayout = tabsBaseBinding2.container;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.skeletonView");
            // The skeleton goes into the container before loading starts;
            // LoginRequiredBase.hideLoading clears it.
            showLoading(frameLayout, EmptyPageType.CATEGORY_CENTER_FRAGMENT);
            CategoryViewModel categoryViewModel = getViewModel();
            Objects.requireNonNull(categoryViewModel);
            // Mask 3 picks the shared exceptionHandler and DEFAULT start, so a failure in the load
            // task goes to the view-model's postError.
            RequestViewModel.launchScoped$default(categoryViewModel, null, null, new CategoryLoadTask(categoryViewModel, null), 3, null);
            PlanetLiveData instance = PlanetLiveData.INSTANCE;
            // Observing with the view's lifecycle removes the observer when the view is destroyed,
            // even though the fragment itself lives on.
            PlanetLiveData.getUserMessageLiveData().observe(getViewLifecycleOwner(), new PaymentObserver(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public boolean handleError(Throwable th) {
        // The no-internet state replaces the page only for a network error while no category value
        // has been delivered yet. In every case the base handleError also runs and supplies the
        // return value.
        if (ScreenUtils.isNetworkError(th) && getViewModel().getCategoryLiveData().getValue() == null) {
            TabsBaseBinding tabsBaseBinding = this.mBinding;
            if (tabsBaseBinding != null) {
                EmptyLayout emptyLayout = tabsBaseBinding.emptyLayout;
                Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                // The retry action calls refresh.
                EmptyStateKt.showNoInternet(emptyLayout, new RefreshAction());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        return super.handleError(th);
    }

    /**
     * Runs once, when the view-model is created; it feeds the category LiveData to ScreenObserver2
     * for as long as the view lives.
     */
    final class ObserveCategories extends Lambda implements Function1 {
        ObserveCategories() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            CategoryViewModel categoryViewModel = (CategoryViewModel) o;
            Intrinsics.checkNotNullParameter(categoryViewModel, "$this$obtainViewModel");
            LiveData data = categoryViewModel.getCategoryLiveData();
            LifecycleOwner viewLifecycleOwner = SearchHomeFragment.this.getViewLifecycleOwner();
            SearchHomeFragment fragment = SearchHomeFragment.this;
            int classInit = SearchHomeFragment.CLASS_INIT;
            Objects.requireNonNull(fragment);
            data.observe(viewLifecycleOwner, new ScreenObserver2(fragment));
            return Unit.INSTANCE;
        }
    }

    final class RefreshAction extends Lambda implements Function0 {
        RefreshAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            SearchHomeFragment.this.refresh();
            return Unit.INSTANCE;
        }
    }

    /**
     * Relaunches the same load as onViewCreated, but without showing the skeleton again.
     */
    @Override
    public void refresh() {
        CategoryViewModel categoryViewModel = getViewModel();
        Objects.requireNonNull(categoryViewModel);
        RequestViewModel.launchScoped$default(categoryViewModel, null, null, new CategoryLoadTask(categoryViewModel, null), 3, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int bindingInit = TabsBaseBinding.DEFAULT_FLAGS;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The binding is not attached to viewGroup; the fragment manager attaches the returned
        // root itself.
        TabsBaseBinding inflate = (TabsBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558539, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        SearchToolbar searchToolbar = inflate.searchToolbar;
        ClickAction clickAction = new ClickAction();
        Objects.requireNonNull(searchToolbar);
        Intrinsics.checkNotNullParameter(clickAction, "block");
        // The icon built from the resource id and ClickAction is appended to the toolbar's right
        // container.
        searchToolbar.binding.rightContainer.addView(searchToolbar.addIcon(2131689546, 1, clickAction));
        inflate.searchToolbar.setOnInputClickListener(new InputClickAction());
        // Mask 2 makes the adapter start with a fresh empty list.
        CategoryPagerAdapter adapter = this.pagerAdapter = new CategoryPagerAdapter(this, null, 2);
        inflate.viewPager.setAdapter(adapter);
        // The tab strip follows the pager's adapter and takes its tab titles from getPageTitle.
        inflate.tabLayout.setupWithViewPager(inflate.viewPager);
        // Assigned before returning, so onViewCreated, which runs after this, finds the binding
        // set.
        this.mBinding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        return root;
    }

    /**
     * Handler for taps on the toolbar's search input.
     */
    final class InputClickAction extends Lambda implements Function1 {
        InputClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            Context context = SearchHomeFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Opens the search screen; requireContext throws if the fragment is detached.
            SearchActivity.launch(context);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handler for the toolbar icon added in onCreateView.
     */
    final class ClickAction extends Lambda implements Function1 {
        ClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            SearchHomeFragment fragment = SearchHomeFragment.this;
            // Mask 3 turns the false passed here into true. A logged-out tap therefore reports
            // NoLoginError through handleError, while a logged-in tap gives the user to
            // LoggedInClickAction.
            LoginRequiredBase.ensureLoggedIn$default(fragment, false, null, new LoggedInClickAction(fragment), 3, null);
            return Unit.INSTANCE;
        }
    }
}
