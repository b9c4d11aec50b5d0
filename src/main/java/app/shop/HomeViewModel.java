/*
 * Holds the home screen's state: a BannerRepository, a ShopDao pager and eight MutableLiveData
 * holders for loading, banners, collections and products. Each one is wrapped in a Kotlin Lazy
 * built from a singleton factory. Nothing is created until its getter first runs, and every later
 * call returns that same object.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import api.remote.BannerRepository;
import api.remote.ShopDao;
import app.ui.RequestViewModel;
import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.graphql.Collection;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Product;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class HomeViewModel extends RequestViewModel {
    /**
     * LazyKt.lazy with only an initializer uses synchronized initialization, so concurrent first
     * access from several threads still builds a single instance.
     */
    public final Lazy pagerState = LazyKt.lazy(PagerFactory.INSTANCE);
    public final Lazy repository = LazyKt.lazy(RepositoryFactory.INSTANCE);
    public final Lazy loading = LazyKt.lazy(LoadingFactory.INSTANCE);
    public final Lazy homeBanners = LazyKt.lazy(HomeBannersFactory.INSTANCE);
    public final Lazy banners = LazyKt.lazy(BannersFactory.INSTANCE);
    public final Lazy collection = LazyKt.lazy(CollectionFactory.INSTANCE);
    public final Lazy selectedCollection = LazyKt.lazy(SelectedCollectionFactory.INSTANCE);
    public final Lazy collections = LazyKt.lazy(CollectionsFactory.INSTANCE);
    public final Lazy featuredCollections = LazyKt.lazy(FeaturedCollectionsFactory.INSTANCE);
    public final Lazy products = LazyKt.lazy(ProductsFactory.INSTANCE);

    /**
     * These static accessors mirror the instance getters below and read the same Lazy fields. Both
     * routes therefore share one repository and one pager per view model.
     */
    public static final BannerRepository getRepository(HomeViewModel viewModel) {
        return (BannerRepository) viewModel.repository.getValue();
    }

    public static final ShopDao getPagerState(HomeViewModel viewModel) {
        return (ShopDao) viewModel.pagerState.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData) this.loading.getValue();
    }

    public final MutableLiveData<List<Banner>> getHomeBanners() {
        return (MutableLiveData) this.homeBanners.getValue();
    }

    public final MutableLiveData<List<Banner>> getBanners() {
        return (MutableLiveData) this.banners.getValue();
    }

    public final MutableLiveData<List<Collection>> getCollections() {
        return (MutableLiveData) this.collections.getValue();
    }

    public final MutableLiveData<List<Collection>> getFeaturedCollections() {
        return (MutableLiveData) this.featuredCollections.getValue();
    }

    public final MutableLiveData<PageResult<Product>> getProducts() {
        return (MutableLiveData) this.products.getValue();
    }

    /**
     * selectedCollection and collection are separate holders of a single Collection, so setting
     * one does not update the other.
     */
    public final MutableLiveData<Collection> getSelectedCollection() {
        return (MutableLiveData) this.selectedCollection.getValue();
    }

    public final MutableLiveData<Collection> getCollection() {
        return (MutableLiveData) this.collection.getValue();
    }

    public final BannerRepository getRepository() {
        return (BannerRepository) this.repository.getValue();
    }

    public final ShopDao getPagerState() {
        return (ShopDao) this.pagerState.getValue();
    }
}
