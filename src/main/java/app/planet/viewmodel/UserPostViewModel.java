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
    public final kotlin.Lazy userPostsLiveData = kotlin.LazyKt.lazy(UserPostsLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy stateLiveData = kotlin.LazyKt.lazy(UserPostStateLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy resultLiveData = kotlin.LazyKt.lazy(ResultLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy errorLiveData = kotlin.LazyKt.lazy(UserPostErrorLiveDataInitializer.INSTANCE);
    /**
     * This holds a BannerRepository; the UserRepository is held in repository.
     */
    public final kotlin.Lazy userDataSource = kotlin.LazyKt.lazy(UserDataSourceInitializer.INSTANCE);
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
}
