/*
 * Request view model holding a banner repository and two LiveData holders, each created on first
 * getValue through the singleton factories; getCategoryLiveData forces and returns the category
 * holder.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import api.remote.BannerRepository;

import com.lanviza.global.bean.graphql.Category;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class CategoryViewModel extends RequestViewModel {

    public final Lazy<BannerRepository> repository = LazyKt.lazy(RepositoryInit.INSTANCE);
    public final Lazy<MutableLiveData<List<Category>>> categories = LazyKt.lazy(
            CategoryLiveDataInit.INSTANCE);
    public final Lazy<MutableLiveData<Object>> followedUsers = LazyKt.lazy(
            FollowListLiveDataInit.INSTANCE);

    public final MutableLiveData<List<Category>> getCategoryLiveData() {
        // The first call creates the holder; later calls return the same instance.
        return (MutableLiveData) categories.getValue();
    }

}
