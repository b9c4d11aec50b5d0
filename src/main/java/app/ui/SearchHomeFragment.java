package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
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
import observe.CategoryObserver;
import app.feed.EmptyPageType;
import util.ScreenUtils;

public final class SearchHomeFragment extends MainTabFragment implements Refreshable {
    public static final int CLASS_INIT;
    public TabsBaseBinding mBinding;
    public CategoryPagerAdapter pagerAdapter;
    /**
     * Created on first getViewModel. Creation registers a category observer on the view lifecycle,
     * so the first access must happen while the view exists.
     */
    public final qd.e_2 viewModel = qd.f_2.a(new ViewModelLazyInit(this, new ObserveCategories()));

    static {
        CLASS_INIT = 0;
    }

    /**
     * Only mask 2 is used here, which starts with an empty mutable list. The list argument is
     * ignored.
     */
    public static final class CategoryPagerAdapter extends androidx.fragment.app.g0_2 {
        public final List<Category> categories;

        public CategoryPagerAdapter(Fragment fragment, List list, int i) {
            super(fragment.getChildFragmentManager(), 1);
            ArrayList<Category> dataList;
            if ((i & 2) != 0) {
                dataList = new ArrayList<>();
            } else {
                dataList = null;
            }
            x8.f_2.h(dataList, "dataList");
            this.categories = dataList;
        }

        @Override
        public int e(Object obj) {
            x8.f_2.h(obj, "object");
            return -2;
        }

        @Override
        public int d() {
            // Page count and titles come straight from categories; f(i) needs i below its size.
            return this.categories.size();
        }

        @Override
        public CharSequence f(int i) {
            return this.categories.get(i).getTitle();
        }
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        x8.f_2.h(view, "view");
        super.onViewCreated(view, bundle);
        // mBinding is set only in onCreateView; null here ends in x8.f_2.v and a throw.
        TabsBaseBinding tabsBaseBinding2 = this.mBinding;
        if (tabsBaseBinding2 != null) {
            FrameLayout frameLayout = tabsBaseBinding2.container;
            x8.f_2.g(frameLayout, "mBinding.skeletonView");
            // The skeleton goes into the container before the load starts; clearViews later
            // removes it.
            showLoading(frameLayout, EmptyPageType.CATEGORY_CENTER_FRAGMENT);
            CategoryViewModel categoryViewModel = getViewModel();
            Objects.requireNonNull(categoryViewModel);
            // First getViewModel here creates the model and its observers before the load is
            // launched. Mask 3 takes the default handler and start.
            RequestViewModel.launchScoped$default(categoryViewModel, null, null, new CategoryLoadTask(categoryViewModel, null), 3, null);
            PlanetLiveData instance = PlanetLiveData.INSTANCE;
            // Tied to the view lifecycle, so the observer stops when this view is destroyed.
            PlanetLiveData.getUserMessageLiveData().observe(getViewLifecycleOwner(), new PaymentObserver(this));
            return;
        }
        x8.f_2.v("mBinding");
        throw null;
    }

    @Override
    public boolean handleError(Throwable th) {
        // The no-internet page appears only for network errors before any categories have arrived;
        // categories already shown stay. Every error still reaches super.
        if (ScreenUtils.isNetworkError(th) && getViewModel().getCategoryLiveData().getValue() == null) {
            TabsBaseBinding tabsBaseBinding = this.mBinding;
            if (tabsBaseBinding != null) {
                EmptyLayout emptyLayout = tabsBaseBinding.emptyView;
                x8.f_2.g(emptyLayout, "mBinding.emptyLayout");
                EmptyStateKt.showNoInternet(emptyLayout, new RefreshAction());
            } else {
                x8.f_2.v("mBinding");
                throw null;
            }
        }
        return super.handleError(th);
    }

    /**
     * Runs once, when the lazy view model is created.
     */
    final class ObserveCategories extends be.l_2 implements ae.l_2 {
        ObserveCategories() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            CategoryViewModel categoryViewModel = (CategoryViewModel) o;
            x8.f_2.h(categoryViewModel, "$this$obtainViewModel");
            LiveData data = categoryViewModel.getCategoryLiveData();
            LifecycleOwner viewLifecycleOwner = SearchHomeFragment.this.getViewLifecycleOwner();
            SearchHomeFragment fragment = SearchHomeFragment.this;
            int classInit = SearchHomeFragment.CLASS_INIT;
            Objects.requireNonNull(fragment);
            data.observe(viewLifecycleOwner, new CategoryObserver(fragment));
            return qd.p_2.a;
        }
    }

    final class RefreshAction extends be.l_2 implements ae.a_2 {
        RefreshAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            SearchHomeFragment.this.refresh();
            return qd.p_2.a;
        }
    }

    @Override
    public void refresh() {
        CategoryViewModel categoryViewModel = getViewModel();
        Objects.requireNonNull(categoryViewModel);
        RequestViewModel.launchScoped$default(categoryViewModel, null, null, new CategoryLoadTask(categoryViewModel, null), 3, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        x8.f_2.h(layoutInflater, "inflater");
        int bindingInit = TabsBaseBinding.CLASS_INIT;
        androidx.databinding.d_2 component = androidx.databinding.f_2.a;
        TabsBaseBinding inflate = (TabsBaseBinding) ViewDataBinding.h(layoutInflater, 2131558539, viewGroup, false, null);
        x8.f_2.g(inflate, "inflate(inflater, container, false)");
        SearchToolbar searchToolbar = inflate.searchToolbar;
        ClickAction clickAction = new ClickAction();
        Objects.requireNonNull(searchToolbar);
        x8.f_2.h(clickAction, "block");
        searchToolbar.binding.iconContainer.addView(searchToolbar.addIcon(2131689546, 1, clickAction));
        inflate.searchToolbar.setOnInputClickListener(new InputClickAction());
        // The adapter is set before setupWithViewPager so tabs are built from it immediately.
        CategoryPagerAdapter adapter = this.pagerAdapter = new CategoryPagerAdapter(this, null, 2);
        inflate.viewPager.setAdapter(adapter);
        inflate.tabLayout.setupWithViewPager(inflate.viewPager);
        // Must be assigned before onViewCreated and handleError read it.
        this.mBinding = inflate;
        View root = inflate.e;
        x8.f_2.g(root, "mBinding.root");
        return root;
    }

    final class InputClickAction extends be.l_2 implements ae.l_2 {
        InputClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Search opens without any login check.
            x8.f_2.h((View) o, "it");
            Context context = SearchHomeFragment.this.requireContext();
            x8.f_2.g(context, "requireContext()");
            SearchActivity.launch(context);
            return qd.p_2.a;
        }
    }

    final class ClickAction extends be.l_2 implements ae.l_2 {
        ClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            x8.f_2.h((View) o, "it");
            SearchHomeFragment fragment = SearchHomeFragment.this;
            // Mask 3 leaves the error flag true, so a logged-out tap shows NoLoginError through
            // handleError; LoggedInClickAction runs only with a logged-in user.
            LoginRequiredBase.ensureLoggedIn$default(fragment, false, null, new LoggedInClickAction(fragment), 3, null);
            return qd.p_2.a;
        }
    }
}
