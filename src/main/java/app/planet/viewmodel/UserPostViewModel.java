package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.NewUserPostBean;

import app.ui.RequestViewModel;
import api.remote.UserRepository;

/**
 * Each holder is built from a stateless initializer singleton. Getters cast the held value to the
 * expected type, so the generic type is not checked at runtime.
 */
public final class UserPostViewModel extends RequestViewModel {
    private final kotlin.Lazy userPostsLiveData = kotlin.LazyKt.lazy(UserPostsLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy stateLiveData = kotlin.LazyKt.lazy(UserPostStateLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy resultLiveData = kotlin.LazyKt.lazy(ResultLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy errorLiveData = kotlin.LazyKt.lazy(UserPostErrorLiveDataInitializer.INSTANCE);
    /**
     * This holds a BannerRepository; the UserRepository is held in repository.
     */
    private final kotlin.Lazy userDataSource = kotlin.LazyKt.lazy(UserDataSourceInitializer.INSTANCE);
    public final kotlin.Lazy repository = kotlin.LazyKt.lazy(PostRepositoryInitializer.INSTANCE);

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
    public final MutableLiveData<java.util.ArrayList<com.lanviza.global.bean.planet.ListBean>> topPostsLiveData = new MutableLiveData<>();

    public final UserRepository getUserDataRepository() {
        return getRepository();
    }

    public final api.remote.BannerRepository getUserDataSource() {
        return (api.remote.BannerRepository) userDataSource.getValue();
    }

    public final MutableLiveData<PlanetListResult<NewUserPostBean>> getPostList() {
        return getUserPostsLiveData();
    }

    /**
     * The banner list of the Discover page, kept in errorLiveData.
     */
    public final MutableLiveData<java.util.List<com.lanviza.global.bean.Banner>> getBannerData() {
        return (MutableLiveData) errorLiveData.getValue();
    }

    /**
     * Gets a value each time a page request has finished, whatever its result.
     */
    public final MutableLiveData<Boolean> getLoadFinished() {
        return (MutableLiveData) stateLiveData.getValue();
    }

    public final void changePageState(boolean loading) {
        getLoadFinished().postValue(loading);
    }
}
