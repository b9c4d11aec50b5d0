/*
 * Holds the post-list, load-state, result and banner LiveData, plus a UserRepository and a
 * BannerRepository for a post feed. Each is created lazily on first access through a stateless
 * initializer. Several getters are aliases: getPostList returns the same holder as
 * getUserPostsLiveData, and getUserDataRepository returns the same repository as getRepository.
 * The static getters read the same Lazy fields as their instance counterparts.
 */
package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.NewUserPostBean;

import app.ui.RequestViewModel;
import api.remote.BannerRepository;
import api.remote.UserRepository;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserPostViewModel extends RequestViewModel {
    /**
     * Lazy holders are synchronized by default, so each one is created once per view model even
     * under concurrent first access.
     */
    private final Lazy userPostsLiveData = LazyKt.lazy(UserPostsLiveDataInitializer.INSTANCE);
    public final Lazy stateLiveData = LazyKt.lazy(UserPostStateLiveDataInitializer.INSTANCE);
    public final Lazy resultLiveData = LazyKt.lazy(ResultLiveDataInitializer.INSTANCE);
    public final Lazy errorLiveData = LazyKt.lazy(UserPostErrorLiveDataInitializer.INSTANCE);
    private final Lazy userDataSource = LazyKt.lazy(UserDataSourceInitializer.INSTANCE);
    public final Lazy repository = LazyKt.lazy(PostRepositoryInitializer.INSTANCE);

    /**
     * Returns the same holder on every call for a given view model, building it on the first call.
     */
    public static final MutableLiveData getResultLiveData(UserPostViewModel userPostViewModel) {
        return (MutableLiveData) userPostViewModel.resultLiveData.getValue();
    }

    public static final UserRepository getRepository(UserPostViewModel userPostViewModel) {
        return (UserRepository) userPostViewModel.repository.getValue();
    }

    public final MutableLiveData<PlanetListResult<NewUserPostBean>> getUserPostsLiveData() {
        return (MutableLiveData) userPostsLiveData.getValue();
    }

    public final UserRepository getRepository() {
        return (UserRepository) repository.getValue();
    }

    /**
     * Top posts of the "homepage" channel; each loaded feed page takes one from the end.
     */
    public final MutableLiveData<ArrayList<ListBean>> topPostsLiveData = new MutableLiveData<>();

    public final UserRepository getUserDataRepository() {
        return getRepository();
    }

    /**
     * Built from UserDataSourceInitializer on the first call and reused after that.
     */
    public final BannerRepository getUserDataSource() {
        return (BannerRepository) userDataSource.getValue();
    }

    public final MutableLiveData<PlanetListResult<NewUserPostBean>> getPostList() {
        return getUserPostsLiveData();
    }

    /**
     * The banner list of the Discover page, kept in errorLiveData.
     */
    public final MutableLiveData<List<Banner>> getBannerData() {
        return (MutableLiveData) errorLiveData.getValue();
    }

    /**
     * Gets a value each time a page request has finished, whatever its result.
     */
    public final MutableLiveData<Boolean> getLoadFinished() {
        return (MutableLiveData) stateLiveData.getValue();
    }

    /**
     * postValue hands the value to the main thread later. If several calls land before it runs,
     * observers see only the last value.
     */
    public final void changePageState(boolean loading) {
        getLoadFinished().postValue(loading);
    }
}
