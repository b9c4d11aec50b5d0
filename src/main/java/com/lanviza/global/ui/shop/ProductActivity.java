/*
 * Shows a single product with an image pager, variant and quantity pickers, and share and buy
 * actions. onCreate binds the lazily inflated layout to the ProductViewModel and posts true to its
 * status LiveData. It then looks for a product id in a "product" parcel, a "product_id" string or
 * the "id" query parameter of the intent's data URI, checked in that order, and launches a
 * ProductCoroutine with it. A passed parcel is also posted to the product LiveData, which
 * ViewModelInitializer observes. Last, a skeleton overlay of type PRODUCT_ACTIVITY is placed on
 * the content frame.
 */
package com.lanviza.global.ui.shop;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.binding.ProductDetailBinding3;
import app.ui.command.ClickHandler;
import app.ui.ImagePagerAdapter;
import app.ui.RequestViewModel;
import app.ui.dialog2.ShareBaseDialog;
import app.listeners.ViewClickHandler;
import app.observer.MultiTypeObserver;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import app.shop.ProductCoroutine;
import app.shop.ProductViewModel;
import app.feed.EmptyPageType;
import com.lanviza.library.util.ToastHelper;

import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.global.view.title.TitleToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 单个商品详情页
 */
public final class ProductActivity extends BaseActivity {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Puts the product under the "product" extra, which is the first source onCreate checks.
	 */
	public static final void start(Context context, Product product) {
		Intrinsics.checkNotNullParameter(product, "product");
		ActivityRouter router = (ActivityRouter) RouterProvider.get(context);
		router.putExtra("product", product);
		router.startActivity(ProductActivity.class, -1);
	}

	/**
	 * Set by BindingInitializer when the pager is built, so it is null until getBinding() first
	 * runs.
	 */
	public ImagePagerAdapter<Image> imageAdapter;
	public ShareBaseDialog mShareDialog;
	public final Lazy binding;
	public final Lazy viewModel;
	public ProductActivity() {
		binding = LazyKt.lazy(new BindingInitializer(this));
		viewModel = LazyKt.lazy(new ProductViewModelLoader(this, new ViewModelInitializer(this)));
	}

	public final ProductDetailBinding3 getBinding() {
		return (ProductDetailBinding3) binding.getValue();
	}

	public final ProductViewModel getViewModel() {
		return (ProductViewModel) viewModel.getValue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getBinding().getRoot());
		getBinding().setLifecycleOwner(this);
		getBinding().setViewModel(getViewModel());
		((MutableLiveData) getViewModel().statusLiveData.getValue()).postValue(Boolean.TRUE);
		String id = null;
		// Sources are tried in order, and a parcel wins over the others. For example, a deep link
		// with no extras whose URI carries the query id=42 gives the id "42".
		if (getIntent().hasExtra("product")) {
			Product product = getIntent().getParcelableExtra("product");
			if (product == null) {
				id = null;
			} else {
				id = product.getId();
			}
			((ProductViewModel) getViewModel()).getProductLiveData().postValue(product);
		} else if (getIntent().hasExtra("product_id")) {
			id = getIntent().getStringExtra("product_id");
		} else if (getIntent().getData() != null) {
			Uri data = getIntent().getData();
			if (data != null) {
				id = data.getQueryParameter("id");
			} else {
				id = null;
			}
		}
		// Only a null id is rejected; an empty string still launches the load.
		if (id != null) {
			ProductViewModel viewModel = getViewModel();
			viewModel.getClass();
			Intrinsics.checkNotNullParameter(id, "id");
			ProductCoroutine action = new ProductCoroutine(viewModel, id, null);
			RequestViewModel.launchScoped$default(viewModel, null, null, action, 3, null);
		} else {
			ToastHelper.makeText((Context) this, "invalid argument", Toast.LENGTH_SHORT).show();
			finish();
		}
		FrameLayout skeletonView = getBinding().contentFrame;
		Intrinsics.checkNotNullExpressionValue(skeletonView, "mBinding.skeletonView");
		// Runs on both branches above, that is, after the load has been launched or after finish()
		// has been requested.
		showOverlayWithType(skeletonView, EmptyPageType.PRODUCT_ACTIVITY);
	}

	/**
	 * Inflates the product layout and wires toolbar icons, toolbar alpha tied to the scroll view,
	 * the image pager with its adapter and page indicator, and listeners for variants, quantity,
	 * the dot indicator and buy now.
	 */
	private static final class BindingInitializer extends Lambda<ProductDetailBinding3> implements Function0<ProductDetailBinding3> {
		private final ProductActivity $this_binding;
		public BindingInitializer(ProductActivity view) {
			super(0);
			this.$this_binding = view;
		}
		@Override
		public ProductDetailBinding3 invoke() {
			ProductDetailBinding3 productDetailBinding3 = ProductDetailBinding3.inflate((LayoutInflater) $this_binding.getLayoutInflater());
			TitleToolbar toolbar = productDetailBinding3.toolbar;
			toolbar.addEndIcon(2131689542, new ProductBackClickListener((ProductActivity) $this_binding));
			toolbar.addStartIcon(2131689537, new ProductShareClickListener((ProductActivity) $this_binding));
			NestedScrollView nestedScrollView = productDetailBinding3.scrollView;
			Intrinsics.checkNotNullExpressionValue(nestedScrollView, "scrollView");
			toolbar.setupScrollAlpha(nestedScrollView, 255);
			ImagePagerAdapter<Image> imageAdapter = new ProductImageAdapter();
			imageAdapter.setOnItemClickListener(new ProductImageClickListener((ProductActivity) $this_binding));
			// Stored on the activity before it is handed to the pager, so the adapter can be
			// reached outside the binding.
			$this_binding.imageAdapter = imageAdapter;
			productDetailBinding3.imagePager.setAdapter(imageAdapter);
			IndicatorLayout pageIndicator = productDetailBinding3.pageIndicator;
			ViewPager imagePager = productDetailBinding3.imagePager;
			Intrinsics.checkNotNullExpressionValue(imagePager, "imagePager");
			// The indicator is attached only after the pager has been given its adapter.
			pageIndicator.setupViewPager(imagePager);
			productDetailBinding3.variantsLayout.setOnChangedListener(new InitialQuantityHandler((ProductActivity) $this_binding));
			productDetailBinding3.quantityLayout.setOnQuantityChangedListener(new ProductQuantityChangeListener((ProductActivity) $this_binding));
			productDetailBinding3.dotIndicator.setOnClickListener(new ViewClickHandler((ProductActivity) $this_binding));
			productDetailBinding3.buyNowButton.setOnClickListener(new ClickHandler((ProductActivity) $this_binding));
			return productDetailBinding3;
		}
	}
	/**
	 * Called once by ProductViewModelLoader after the shared observers are attached; it observes
	 * the product LiveData with a MultiTypeObserver bound to this activity.
	 */
	private static final class ViewModelInitializer extends Lambda<Unit> implements Function1<ProductViewModel, Unit> {
		private final ProductActivity $this_viewModel;
		public ViewModelInitializer(ProductActivity $receiver) {
			super(1);
			this.$this_viewModel = $receiver;
		}
		@Override
		public Unit invoke(ProductViewModel view) {
			Intrinsics.checkNotNullParameter((Object) view, "$this$obtainViewModel");
			view.getProductLiveData().observe($this_viewModel, new MultiTypeObserver((ProductActivity) $this_viewModel));
			return Unit.INSTANCE;
		}
	}
}
