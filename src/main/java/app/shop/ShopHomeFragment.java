/*
 * Shop home tab. It inflates a CollectionBinding2 and wires its toolbar icons, banner carousel,
 * three card layouts and a tab-linked pager of per-collection product lists, then loads data
 * through a HomeViewModel. The view model is created on the first getViewModel call, which also
 * attaches observers to its error, message, loading and home-data streams. refresh() launches
 * LoadHomeCoroutine, and hideLoading stops both refresh-layout indicators. handleError replaces
 * network and server failures with empty states whose retry calls autoRefresh. mBinding is
 * assigned late in onCreateView, and each later read throws if it is still null.
 */
package app.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.binding.CollectionBinding2;
import app.dispatch.ScreenObserver;
import app.dispatch.ScreenObserver2;
import app.feed.EmptyPageType;
import app.listener.RefreshCallback;
import app.listener.TabTitleStrategy;
import app.payment.PaymentObserver;
import retrofit2.HttpException;
import app.ui2.EmptyStateKt;
import app.ui2.PlanetLiveData;
import app.ui.ImagePagerAdapter;
import app.ui.LoginRequiredBase;
import app.ui.LoopPagerAdapter;
import app.ui.MainTabFragment;
import app.ui.Refreshable;
import app.ui.RequestViewModel;
import app.util.BundleUtils;
import utils.ScreenUtils;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.graphql.Collection;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.graphql.ProductKt;
import com.lanviza.global.ui.shop.CollectionActivity;
import com.lanviza.global.ui.shop.ProductActivity;
import com.lanviza.global.ui.shop.SearchActivity;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.global.view.cycle.CycleViewPager;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.bean.LogicException;
import com.lanviza.library.holder.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import me.telvevo.view.DotLayout;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShopHomeFragment extends MainTabFragment implements Refreshable {
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Assigned near the end of onCreateView. Every read checks it and throws
	 * UninitializedPropertyAccessException when null, so no method that reads it may run before
	 * the view is created.
	 */
	public CollectionBinding2 mBinding;
	/**
	 * Banner carousel adapter, created in onCreateView together with its click handler.
	 */
	public ImagePagerAdapter<Banner> mImageAdapter;
	/**
	 * Pager adapter for the per-collection product lists; onCreateView creates it with no
	 * collections.
	 */
	public CollectionPagerAdapter collectionAdapter;
	/**
	 * Produces the HomeViewModel on first getValue; the constructor shows the setup that runs at
	 * that moment.
	 */
	public final Lazy viewModelLazy;

	/**
	 * Supplies one ProductListFragment per Collection to the view pager, with item ids taken from
	 * a separately built id list.
	 */
	public static final class CollectionPagerAdapter extends FragmentStateAdapter {
	    public final Lazy collectionIdsLazy;
	    public List<Collection> collections;

	    /**
	     * When bit 2 of mask is set, the passed list is ignored and replaced by a new empty
	     * ArrayList. onCreateView passes null with mask 2, so the adapter starts with zero pages.
	     */
	    public CollectionPagerAdapter(Fragment fragment, List<Collection> collections, int mask) {
	        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
	        if((mask & 2) != 0) {
	            collections = new ArrayList<>();
	        }
	        this.collections = collections;
	        // The id list comes from ItemIdListFactory and is not derived from collections.
	        // getItemId indexes it by position, so it needs at least as many entries as
	        // collections, or getItemId throws IndexOutOfBoundsException.
	        this.collectionIdsLazy = LazyKt.lazy(ItemIdListFactory.INSTANCE);
	    }

	    @SuppressWarnings("unchecked")
	    public final List<Long> getItemIds() {
	        return (List<Long>)this.collectionIdsLazy.getValue();
	    }

	    @Override
	    public boolean containsItem(long itemId) {
	        return this.getItemIds().contains(itemId);
	    }

	    @Override
	    public Fragment createFragment(int position) {
	        // The collection at this position is stored in the new fragment's arguments under the
	        // key "collection"; a null entry fails the check and throws.
	        Collection collection = this.collections.get(position);
	        Intrinsics.checkNotNullParameter(collection, "collection");
	        Fragment fragment = new ProductListFragment();
	        Bundle bundle = new Bundle();
	        BundleUtils.put(bundle, "collection", collection);
	        fragment.setArguments(bundle);
	        return fragment;
	    }

	    @Override
	    public int getItemCount() {
	        return this.collections.size();
	    }

	    @Override
	    public long getItemId(int position) {
	        // Returns the stored id at this position, not one computed from the collection itself.
	        return ((Number) this.getItemIds().get(position)).longValue();
	    }
	}

	/**
	 * Looping banner adapter whose image for each item is the Banner's image string.
	 */
	public static final class BannerAdapter extends LoopPagerAdapter {
		@Override
		public String getImageUrl(Object item) {
			Banner banner = (Banner) item;
			Intrinsics.checkNotNullParameter(banner, "item");
			return banner.getImage();
		}
	}

	@Override
	public void refresh() {
		HomeViewModel viewModel = this.getViewModel();
		RequestViewModel.launchScoped$default(viewModel, null, null, new LoadHomeCoroutine(viewModel, null), 3, null);
	}

	@Override
	public boolean handleError(Throwable throwable) {
	    if(ScreenUtils.isNetworkError(throwable)) {
	        // areEqual is false for both null and TRUE, so either passes this test; only an
	        // explicit Boolean.FALSE skips the empty state.
	        if(!Intrinsics.areEqual(this.getViewModel().getLoading().getValue(), Boolean.FALSE)) {
	            CollectionBinding2 binding = this.mBinding;
	            if(binding == null) {
	            	Intrinsics.throwUninitializedPropertyAccessException("mBinding");
	            	throw null;
	            }
	            EmptyLayout emptyLayout = binding.emptyLayout;
	            Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
	            EmptyStateKt.showNoInternet(emptyLayout, new Function0() {
	            	@Override
	            	public Object invoke() {
	            		// The retry action reads mBinding again when it is pressed rather than
	            		// reusing the binding captured here.
	            		CollectionBinding2 binding = ShopHomeFragment.this.mBinding;
	            		if(binding == null) {
	            			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
	            			throw null;
	            		}
	            		// Retry triggers the refresh layout's own refresh instead of calling
	            		// refresh() directly, so the pull indicator shows while reloading.
	            		binding.refreshLayout.autoRefresh();
	            		return Unit.INSTANCE;
	            	}
	            });
	        }
	    }else if((throwable instanceof HttpException || throwable instanceof LogicException) && !Intrinsics.areEqual(this.getViewModel().getLoading().getValue(), Boolean.FALSE)) {
	        CollectionBinding2 binding = this.mBinding;
	        if(binding == null) {
	        	Intrinsics.throwUninitializedPropertyAccessException("mBinding");
	        	throw null;
	        }
	        EmptyLayout emptyLayout = binding.emptyLayout;
	        Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
	        EmptyStateKt.showError(emptyLayout, new Function0() {
	        	@Override
	        	public Object invoke() {
	        		CollectionBinding2 binding = ShopHomeFragment.this.mBinding;
	        		if(binding == null) {
	        			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
	        			throw null;
	        		}
	        		binding.refreshLayout.autoRefresh();
	        		return Unit.INSTANCE;
	        	}
	        });
	        // Returning true here keeps super.handleError from also handling the failure.
	        return true;
	    }
	    return super.handleError(throwable);
	}
	
	@Override
	public void hideLoading() {
	    // Both finishLoadMore and finishRefresh are called, so the indicator stops whichever
	    // gesture started the load.
	    super.hideLoading();
	    CollectionBinding2 binding = this.mBinding;
	    if(binding == null) {
	    	Intrinsics.throwUninitializedPropertyAccessException("mBinding");
	    	throw null;
	    }
	    binding.refreshLayout.finishLoadMore();
	    CollectionBinding2 binding1 = this.mBinding;
	    if(binding1 == null) {
	    	Intrinsics.throwUninitializedPropertyAccessException("mBinding");
	        throw null;
	    }
	    binding1.refreshLayout.finishRefresh();
	}

	public final HomeViewModel getViewModel() {
		// The first call creates the view model and attaches every observer set up in the
		// constructor; later calls return the same instance.
		return (HomeViewModel)this.viewModelLazy.getValue();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		CollectionBinding2 binding = (CollectionBinding2) CollectionBinding2.inflate(inflater, container, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
		TitleToolbar toolbar = binding.toolbar;
		toolbar.setTitle("");
		// This end icon is given the no-op click, so tapping it does nothing.
		toolbar.addEndIcon(2131689545, NoOpClick.INSTANCE);
		toolbar.addStartIcon(2131689547, new Function1() {
			@Override
			public Object invoke(Object it) {
				Intrinsics.checkNotNullParameter((View) it, "it");
				Context context = ShopHomeFragment.this.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				SearchActivity.launch(context);
				return Unit.INSTANCE;
			}
		});
		// Message clicks go through ensureLoggedIn, with OpenMessageAction as the action that
		// opens the messages screen.
		Function1 messageClick = new Function1() {
			@Override
			public Object invoke(Object it) {
				Intrinsics.checkNotNullParameter((View) it, "it");
				ShopHomeFragment fragment = ShopHomeFragment.this;
				LoginRequiredBase.ensureLoggedIn$default(fragment, false, null, new OpenMessageAction(fragment), 3, null);
				return Unit.INSTANCE;
			}
		};
		LinearLayout menuLayout = toolbar.getMenuLayout();
		DotLayout messageIcon = toolbar.createIconView(2131689546, messageClick);
		// The margin is added only when the menu already holds an icon, so a message icon that is
		// the only entry gets no gap.
		if(menuLayout.getChildCount() > 0) {
			// Keep a 12dp gap to the icons already in the menu
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -1);
			Context context = messageIcon.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			// The dp value is scaled by display density and truncated to an int; for example,
			// density 2.75 gives 12 × 2.75 = 33 px.
			params.setMarginStart((int) (12 * context.getResources().getDisplayMetrics().density));
			messageIcon.setLayoutParams(params);
			menuLayout.addView(messageIcon);
		}else{
			menuLayout.addView(messageIcon);
		}
		binding.refreshLayout.setOnRefreshListener(new RefreshCallback(this));
		(this.mImageAdapter = new BannerAdapter()).setOnItemClickListener(new Function2() {
			@Override
			public Object invoke(Object item, Object index) {
				try {
					Banner banner = (Banner) item;
					int position = ((Number) index).intValue();
					Intrinsics.checkNotNullParameter(banner, "item");
					Banner.Url url = banner.getUrl();
					if(url != null) {
						Context context = ShopHomeFragment.this.requireContext();
						Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
						url.jump(context);
					}
					String bannerId = String.valueOf(banner.getId());
					Banner.Url bannerUrl = banner.getUrl();
					String path;
					// A banner with no URL, or a URL with no path, reports an empty jump_url.
					if(bannerUrl == null || (path = bannerUrl.getPath()) == null) {
						path = "";
					}
					// The reported index is one-based, so the banner at position 0 is sent as "1".
					String imageIndex = String.valueOf(position + 1);
					// Report the banner click to analytics
					JSONObject properties = new JSONObject();
					properties.put("page_name", "store_home_page");
					properties.put("banner_id", bannerId);
					properties.put("jump_url", path);
					properties.put("image_index", imageIndex);
					SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppBannerClick", properties);
					return Unit.INSTANCE;
				} catch (JSONException e) {
					// JSONObject.put declares JSONException, and invoke cannot declare it. rethrow
					// casts the exception to an unchecked type so it propagates unchanged rather
					// than wrapped.
					throw this.<RuntimeException>rethrow(e);
				}
			}

			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});
		CycleViewPager imagePager = binding.cycleViewPager;
		ImagePagerAdapter<Banner> imageAdapter = this.mImageAdapter;
		if(imageAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mImageAdapter");
			throw null;
		}
		// The adapter must be set before the indicator is bound to this pager below.
		imagePager.setAdapter(imageAdapter);
		binding.cycleViewPager.setAutoStart(true);
		IndicatorLayout indicatorLayout = binding.indicatorLayout;
		Intrinsics.checkNotNullExpressionValue(imagePager, "imagePager");
		indicatorLayout.setupViewPager(imagePager);
		// Featured and collection card clicks share openCollectionOrProduct, so both layouts
		// follow the same product-or-collection rule.
		binding.featuredCardLayout.setOnItemClickListener(new Function2() {
			@Override
			public Object invoke(Object first, Object second) {
				Collection collection = (Collection) first;
				Product product = (Product) second;
				Intrinsics.checkNotNullParameter(collection, "collection");
				Intrinsics.checkNotNullParameter(product, "product");
				ShopHomeFragment.openCollectionOrProduct(ShopHomeFragment.this, collection, product);
				return Unit.INSTANCE;
			}
		});
		binding.collectionCardLayout.setOnItemClickListener(new Function2() {
			@Override
			public Object invoke(Object first, Object second) {
				Collection collection = (Collection) first;
				Product product = (Product) second;
				Intrinsics.checkNotNullParameter(collection, "collection");
				Intrinsics.checkNotNullParameter(product, "product");
				ShopHomeFragment.openCollectionOrProduct(ShopHomeFragment.this, collection, product);
				return Unit.INSTANCE;
			}
		});
		// Grid cards carry only a collection and always open the collection page.
		binding.gridCardLayout.setOnItemClickListener(new Function1() {
			@Override
			public Object invoke(Object it) {
				Collection collection = (Collection) it;
				Intrinsics.checkNotNullParameter(collection, "it");
				Fragment fragment = ShopHomeFragment.this;
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
				CollectionActivity.start(context, collection);
				return Unit.INSTANCE;
			}
		});
		// With null and mask 2 the pager starts empty.
		CollectionPagerAdapter adapter = this.collectionAdapter = new CollectionPagerAdapter(this, null, 2);
		binding.viewPager.setAdapter(adapter);
		// The mediator keeps the tab layout in step with the pager, and TabTitleStrategy supplies
		// each tab's title.
		new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabTitleStrategy(this)).attach();
		this.mBinding = binding;
		// setLifecycleOwner lets the binding observe LiveData with this fragment's lifecycle.
		binding.setLifecycleOwner(this);
		CollectionBinding2 binding1 = this.mBinding;
		if(binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			throw null;
		}
		// This getViewModel call is normally the first, so it is where the view model is created
		// and its observers are attached.
		binding1.setViewModel(this.getViewModel());
		CollectionBinding2 binding2 = this.mBinding;
		if(binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			throw null;
		}
		return binding2.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		CollectionBinding2 binding = this.mBinding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			throw null;
		}
		// autoRefresh starts the first load as soon as the view exists.
		binding.refreshLayout.autoRefresh();
		CollectionBinding2 binding1 = this.mBinding;
		if(binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			throw null;
		}
		FrameLayout skeletonView = binding1.contentFrame;
		Intrinsics.checkNotNullExpressionValue(skeletonView, "mBinding.skeletonView");
		// The loading skeleton covers contentFrame using the SHOP_FRAGMENT page type.
		this.showLoading(skeletonView, EmptyPageType.SHOP_FRAGMENT);
		// User message updates are observed for the view's lifetime with a ConditionalObserver
		// built with 0; the loading stream uses one built with 1.
		PlanetLiveData.getUserMessageLiveData().observe(this.getViewLifecycleOwner(), new ConditionalObserver(this, 0));
	}
	
	public ShopHomeFragment() {
        // Only sets up the lazy view model; nothing is observed until getViewModel is first
        // called.
        super();
        // Applied to the newly created HomeViewModel. It observes loading, home banners, banners
        // and featured collections, each tied to the view lifecycle owner, so it must run while a
        // view exists.
        Function1 initializer = new Function1() {
        	@Override
        	public Object invoke(Object p) {
        		HomeViewModel viewModel = (HomeViewModel) p;
        		Intrinsics.checkNotNullParameter(viewModel, "$this$obtainViewModel");
            	viewModel.getLoading().observe(ShopHomeFragment.this.getViewLifecycleOwner(), new ConditionalObserver(ShopHomeFragment.this, 1));
            	viewModel.getHomeBanners().observe(ShopHomeFragment.this.getViewLifecycleOwner(), new PaymentObserver(ShopHomeFragment.this));
            	viewModel.getBanners().observe(ShopHomeFragment.this.getViewLifecycleOwner(), new ScreenObserver2(ShopHomeFragment.this));
            	viewModel.getFeaturedCollections().observe(ShopHomeFragment.this.getViewLifecycleOwner(), new ScreenObserver(ShopHomeFragment.this));
            	return Unit.INSTANCE;
        	}
    	};
        this.viewModelLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // The provider is scoped to this fragment, so repeated lookups within the
                // fragment's lifetime yield the same HomeViewModel.
                ViewModel viewModel = new ViewModelProvider(ShopHomeFragment.this).get(HomeViewModel.class);
                BaseFragment owner = ShopHomeFragment.this;
                Function1 block = initializer;
                BaseViewModel baseViewModel = (BaseViewModel) viewModel;
                // Error, message and loading streams are observed with the fragment itself as
                // owner, unlike the initializer's streams, which use the view lifecycle.
                baseViewModel.getErrorLiveData().observe(owner, new ErrorObserver3(owner));
        		baseViewModel.getMessageLiveData().observe(owner, new ToastObserver2(owner));
        		baseViewModel.getLoadingLiveData().observe(owner, new LoadingObserver2(owner));
                if (block != null) {
                    // The initializer runs after the base observers are attached, before the view
                    // model is returned to the first caller.
                    block.invoke(baseViewModel);
                }
                return baseViewModel;
            }
        });
    }

	public static final void openCollectionOrProduct(ShopHomeFragment shopHomeFragment, Collection collection, Product product) {
		// ProductKt.isValid picks the target. A valid product opens its product page; otherwise
		// the collection page opens, so a card with an invalid product still leads somewhere.
		if(ProductKt.isValid(product)) {
			Context context = shopHomeFragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			ProductActivity.start(context, product);
		}else{
			Context context = shopHomeFragment.requireContext();
			Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
			CollectionActivity.start(context, collection);
		}
	}
}
