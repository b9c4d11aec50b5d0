/*
 * Category screen that inflates a RecyclerView with a HomeSectionAdapter and a 12dp divider, then,
 * once the view exists, reads a Category parcelable from its arguments. Each of the category's
 * collections is wrapped in a CollectionItem and handed to the adapter. When the category has a
 * non-empty banner id, the screen starts a BannerLoadTask in a CategoryViewModel. The view model
 * is built lazily by ViewModelInit, which attaches error, message and loading observers and also
 * observes followedUsers. onCreateView must run before onViewCreated, because the latter reads the
 * adapter field that onCreateView sets.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseListAdapter;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.binding.RecyclerBinding;
import app.decor.DividerItemDecoration;
import app.observer.MultiTypeObserver;

import com.lanviza.global.bean.graphql.Category;
import com.lanviza.global.bean.graphql.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页：将分类下的合集展示为列表，并按分类的 Banner id 拉取横幅。
 */
public final class CategoryFragment extends LoginRequiredBase {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView, so any read before then hits the uninitialized-property check in
     * onViewCreated.
     */
    public BaseListAdapter<CollectionItem> adapter;

    /**
     * Built on the first getValue, which happens only in onViewCreated when a banner id is
     * present. The init lambda registers its observer against getViewLifecycleOwner, so that first
     * access must come after the view exists.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInit(this, (Function1<CategoryViewModel, Unit>) receiver -> {
        Intrinsics.checkNotNullParameter(receiver, "$this$obtainViewModel");
        ((MutableLiveData) receiver.followedUsers.getValue())
                .observe(getViewLifecycleOwner(), new MultiTypeObserver(CategoryFragment.this));
        return Unit.INSTANCE;
    }));

    // 包装分类合集项，作为 BaseListAdapter 的独立数据模型。
    public static final class CollectionItem {
        /**
         * onViewCreated stores a Collection here, and the constructor rejects null.
         */
        public final Object data;

        public CollectionItem(Object data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root view itself instead of
        // adding it to container.
        RecyclerBinding binding = RecyclerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        // The same instance goes into the adapter field, for onViewCreated, and onto the
        // RecyclerView.
        HomeSectionAdapter homeSectionAdapter = (HomeSectionAdapter) (this.adapter = new HomeSectionAdapter(this));
        binding.recyclerView.setAdapter(homeSectionAdapter);
        RecyclerView recyclerView = binding.recyclerView;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Converts 12dp to pixels and truncates, so at density 2.75 the gap is 33 px and at 1.5 it
        // is 18 px.
        recyclerView.addItemDecoration(new DividerItemDecoration(1, (int) (((float) 12) * context.getResources().getDisplayMetrics().density)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or without a "category" parcelable, no items are set and no banner is
        // requested.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Category category = (Category) arguments.getParcelable("category");
            if (category != null) {
                BaseListAdapter<CollectionItem> baseListAdapter = this.adapter;
                if (baseListAdapter == null) {
                    // The exception names "mAdapter"; the throw after it is never reached because
                    // the call itself throws.
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                Iterable<Collection> collections = category.getCollections();
                List<CollectionItem> list;
                if (collections == null) {
                    list = null;
                } else {
                    // The list is presized to the collection's size, or to 10 when the Iterable is
                    // not a Collection.
                    ArrayList<CollectionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collections, 10));
                    for (Collection collection : collections) {
                        items.add(new CollectionItem(collection));
                    }
                    list = items;
                }
                // A null collections value becomes an empty list, so the adapter always receives a
                // non-null list.
                baseListAdapter.setItems(list == null ? CollectionsKt.<CollectionItem>emptyList() : list);
                String bannerId = category.getBannerId();
                if (bannerId != null) {
                    // An empty id is treated like a missing one, so "" triggers no request.
                    if (bannerId.length() <= 0) {
                        bannerId = null;
                    }
                    if (bannerId != null) {
                        // Reading viewModel here runs ViewModelInit on first use, so every
                        // observer is attached before the banner task starts.
                        CategoryViewModel categoryViewModel = (CategoryViewModel) this.viewModel.getValue();
                        RequestViewModel.launchScoped$default(categoryViewModel, null, null, new BannerLoadTask(categoryViewModel, bannerId, null), 3, null);
                    }
                }
            }
        }
    }

    /**
     * 创建 ViewModel，并把错误、提示和加载状态绑定到 Fragment 上。
     */
    public static final class ViewModelInit extends Lambda implements Function0 {
        /**
         * Serves as both the ViewModelProvider owner and the lifecycle owner of the three base
         * observers.
         */
        public final BaseFragment fragment;
        /**
         * Optional extra setup, run after the base observers are attached; CategoryFragment passes
         * its followedUsers observer here.
         */
        public final Function1 observer;

        public ViewModelInit(BaseFragment fragment, Function1 observer) {
            super(0);
            this.fragment = fragment;
            this.observer = observer;
        }

        @Override
        public Object invoke() {
            // The provider is scoped to the fragment, so repeated calls for the same fragment
            // store return the same CategoryViewModel.
            ViewModel viewModel = new ViewModelProvider(this.fragment).get(CategoryViewModel.class);
            BaseFragment target = this.fragment;
            Function1 init = this.observer;
            BaseViewModel baseViewModel = (BaseViewModel) viewModel;
            // These observers use the fragment itself as the lifecycle owner, not its view
            // lifecycle, unlike the followedUsers observer added by init.
            baseViewModel.getErrorLiveData().observe(target, new RequestErrorObserver<>(target));
            baseViewModel.getMessageLiveData().observe(target, new MessageToastObserver<>(target));
            baseViewModel.getLoadingLiveData().observe(target, new LoadingStateObserver<>(target));
            // init may be null, in which case only the error, message and loading observers are
            // attached.
            if (init != null) {
                init.invoke(baseViewModel);
            }
            return baseViewModel;
        }
    }
}
