/*
 * Shows a collection's products in a refreshable grid. onCreate first calls getBinding(), which
 * inflates the layout and creates the product adapter. It then reads a Collection parcel, or
 * builds one from an "id" string, stores it on the shared CollectionHolderViewModel, sets the
 * toolbar title and starts an auto refresh. The binding, the view model and the half screen width
 * are each built lazily on first access. Network errors while the list is empty show a no-internet
 * state whose retry triggers the same auto refresh, and dismissLoading ends both the refresh and
 * the load-more animations.
 */
package com.lanviza.global.ui.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import adapter.BaseListAdapter;
import adapter.BindingAdapter;
import android.widget.Toast;
import app.binding.BaseProductBinding;
import app.binding.ToolbarListBinding;
import app.ui.RequestViewModel;
import app.decor.GridSpacingItemDecoration;
import app.dispatch.ScreenObserver2;
import app.ui2.EmptyStateKt;
import app.ui.listeners.ClickDispatcher2;
import app.listener2.ViewEventListener;
import app.camera.CallbackDispatcher;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import app.shop.CollectionHolderViewModel;
import app.shop.CollectionLoadCoroutine;
import utils.ScreenUtils;
import com.lanviza.library.util.ToastHelper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.bean.graphql.Collection;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 商品合集详情页
 */
public final class CollectionActivity extends BaseActivity {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Puts the collection under the "collection" extra, which is the first source onCreate checks.
	 */
	public static final void start(Context context, Collection collection) {
		Intrinsics.checkNotNullParameter(collection, "collection");
		ActivityRouter router = (ActivityRouter) RouterProvider.get(context);
		router.putExtra("collection", collection);
		router.startActivity(CollectionActivity.class, -1);
	}

	/**
	 * Created inside BindingInitializer, so it stays unset until getBinding() first runs;
	 * handleError throws if it is still unset when a network error arrives.
	 */
	public BindingAdapter<BaseProductBinding, Product> adapter;
	/**
	 * Half the display width in pixels, computed once by ScreenWidthProvider on first getValue().
	 */
	public final Lazy halfScreenWidth;
	public final Lazy binding;
	public final Lazy viewModel;
	/**
	 * Only registers lazy initializers; each block runs on its first getValue(), so resources and
	 * the view model are not touched while the activity is being constructed.
	 */
	public CollectionActivity() {
		halfScreenWidth = LazyKt.lazy(new ScreenWidthProvider(this));
		binding = LazyKt.lazy(new BindingInitializer(this));
		viewModel = LazyKt.lazy(new CollectionViewModelLoader(this, new ViewModelInitializer(this)));
	}

	public final ToolbarListBinding getBinding() {
		return (ToolbarListBinding) binding.getValue();
	}

	/**
	 * Starts a CollectionLoadCoroutine in the view model's request scope and passes refreshHeader
	 * through unchanged; it uses the same view model instance that onCreate stored the collection
	 * on.
	 */
	public final void loadCollection(boolean refreshHeader) {
		CollectionHolderViewModel holderViewModel = (CollectionHolderViewModel) viewModel.getValue();
		holderViewModel.getClass();
		CollectionLoadCoroutine action = new CollectionLoadCoroutine(refreshHeader, holderViewModel, null);
		RequestViewModel.launchScoped$default(holderViewModel, null, null, action, 3, null);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Calling getBinding() here inflates the layout and sets adapter before anything else
		// reads either of them.
		setContentView(getBinding().getRoot());
		Collection collection;
		// A full Collection parcel wins; otherwise an "id" extra builds a Collection from the id
		// alone, e.g. an intent carrying only id "abc" yields new Collection("abc").
		if (getIntent().hasExtra("collection")) {
			collection = getIntent().getParcelableExtra("collection");
		} else if (getIntent().hasExtra("id")) {
			String stringExtra = getIntent().getStringExtra("id");
			if (stringExtra != null) {
				collection = new Collection(stringExtra);
			} else {
				collection = null;
			}
		} else {
			collection = null;
		}
		// If neither extra produced a collection, there is nothing to load, so the screen shows a
		// toast and finishes.
		if (collection != null) {
			((CollectionHolderViewModel) viewModel.getValue()).collection = collection;
			getBinding().toolbar.setTitle(collection.getTitle());
			// autoRefresh starts the refresh animation and fires the refresh listener that
			// BindingInitializer registered.
			getBinding().refreshLayout.autoRefresh();
		} else {
			ToastHelper.makeText((Context) this, "invalid argument", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public boolean handleError(final Throwable it) {
		Intrinsics.checkNotNullParameter(it, "throwable");
		if (ScreenUtils.isNetworkError(it)) {
			BaseListAdapter baseListAdapter = adapter;
			if (baseListAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
				throw null;
			}
			if (baseListAdapter.getItemCount() <= 0) {
				EmptyLayout emptyLayout = getBinding().emptyLayout;
				Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
				Function0<Unit> action = new RetryAction(this);
				EmptyStateKt.showNoInternet(emptyLayout, action);
			}
		}
		return super.handleError(it);
	}

	@Override
	public void dismissLoading() {
		super.dismissLoading();
		getBinding().refreshLayout.finishLoadMore();
		getBinding().refreshLayout.finishRefresh();
	}

	/**
	 * Inflates the toolbar-list layout and wires, in order, the toolbar icon, the title click, the
	 * refresh and load-more listeners, the product adapter, the grid spacing and the empty layout;
	 * it runs once, through the binding Lazy.
	 */
	private static final class BindingInitializer extends Lambda<ToolbarListBinding> implements Function0<ToolbarListBinding> {
		private final CollectionActivity $this_binding;
		public BindingInitializer(CollectionActivity $receiver) {
			super(0);
			this.$this_binding = $receiver;
		}
		@Override
		public ToolbarListBinding invoke() {
			ToolbarListBinding toolbarListBinding = ToolbarListBinding.inflate((LayoutInflater) $this_binding.getLayoutInflater());
			toolbarListBinding.toolbar.addEndIcon(2131689541, new CollectionBackClickHandler($this_binding));
			toolbarListBinding.titleText.setOnClickListener(new ClickDispatcher2($this_binding));
			SmartRefreshLayout refreshLayout = toolbarListBinding.refreshLayout;
			refreshLayout.setOnRefreshListener(new CallbackDispatcher($this_binding));
			refreshLayout.setOnLoadMoreListener(new ViewEventListener($this_binding));
			// Assigning the activity's field here is what later lets handleError read the item
			// count.
			$this_binding.adapter = new BindingAdapter<>(2131558582, new CollectionProductBinder(($this_binding)));
			BindingAdapter<BaseProductBinding, Product> baseListAdapter = $this_binding.adapter;
			toolbarListBinding.recyclerView.setAdapter(baseListAdapter);
			// 12dp spacing on both axes
			int spacingDp = 12;
			// Converts 12dp to pixels for both spacing values, e.g. density 3.0 gives 36px each;
			// the int cast drops any fraction, so 2.625 gives 31.
			int space = (int) ($this_binding.getResources().getDisplayMetrics().density * spacingDp);
			int space2 = (int) (spacingDp * $this_binding.getResources().getDisplayMetrics().density);
			toolbarListBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(space, space2));
			EmptyLayout emptyLayout = toolbarListBinding.emptyLayout;
			RecyclerView productRv = toolbarListBinding.recyclerView;
			Intrinsics.checkNotNullExpressionValue(productRv, "productRv");
			emptyLayout.setupWithRecyclerView(productRv);
			return toolbarListBinding;
		}
	}
	/**
	 * ProductViewModelLoader's counterpart, CollectionViewModelLoader, calls this after attaching
	 * the shared observers; it observes the collection data with the activity as lifecycle owner.
	 */
	private static final class ViewModelInitializer extends Lambda<Unit> implements Function1<CollectionHolderViewModel, Unit> {
		private final CollectionActivity $this_viewModel;
		public ViewModelInitializer(CollectionActivity view) {
			super(1);
			this.$this_viewModel = view;
		}
		@Override
		public Unit invoke(CollectionHolderViewModel loadingStateHelper) {
			Intrinsics.checkNotNullParameter((Object) loadingStateHelper, "$this$obtainViewModel");
			loadingStateHelper.getCollectionData().observe($this_viewModel, new ScreenObserver2($this_viewModel));
			return Unit.INSTANCE;
		}
	}
	private static final class ScreenWidthProvider extends Lambda<Integer> implements Function0<Integer> {
		private final CollectionActivity $this_halfScreenWidth;
		public ScreenWidthProvider(CollectionActivity view) {
			super(0);
			this.$this_halfScreenWidth = view;
		}
		@Override
		public Integer invoke() {
			// Integer division drops the odd pixel: a 1080px-wide display gives 540, and 1081px
			// also gives 540.
			int screenWidth = $this_halfScreenWidth.getResources().getDisplayMetrics().widthPixels;
			int halfScreenWidth = screenWidth / 2;
			return Integer.valueOf(halfScreenWidth);
		}
	}
	/**
	 * Retry callback for the no-internet state; it restarts the same auto refresh that onCreate
	 * uses.
	 */
	private static final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
		private final CollectionActivity activity;
		public RetryAction(CollectionActivity activity) {
			super(0);
			this.activity = activity;
		}
		@Override
		public Unit invoke() {
			activity.getBinding().refreshLayout.autoRefresh();
			return Unit.INSTANCE;
		}
	}
}
