package app.planet.viewmodel;

import androidx.lifecycle.z_2;

import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.NewUserPostBean;

import app.ui.RequestViewModel;
import api.remote.UserRepository;

/**
 * Each holder is built from a stateless initializer singleton. Getters cast the held value to the
 * expected type, so the generic type is not checked at runtime.
 */
public final class UserPostViewModel extends RequestViewModel {
    public final qd.e_2 userPostsLiveData = qd.f_2.a(UserPostsLiveDataInitializer.INSTANCE);
    public final qd.e_2 stateLiveData = qd.f_2.a(UserPostStateLiveDataInitializer.INSTANCE);
    public final qd.e_2 resultLiveData = qd.f_2.a(ResultLiveDataInitializer.INSTANCE);
    public final qd.e_2 errorLiveData = qd.f_2.a(UserPostErrorLiveDataInitializer.INSTANCE);
    /**
     * This holds a BannerRepository; the UserRepository is held in repository.
     */
    public final qd.e_2 userDataSource = qd.f_2.a(UserDataSourceInitializer.INSTANCE);
    public final qd.e_2 repository = qd.f_2.a(PostRepositoryInitializer.INSTANCE);

    public static final z_2 getResultLiveData(UserPostViewModel userPostViewModel) {
        return (z_2) userPostViewModel.resultLiveData.getValue();
    }

    public static final UserRepository getRepository(UserPostViewModel userPostViewModel) {
        return (UserRepository) userPostViewModel.repository.getValue();
    }

    public final z_2<PlanetListResult<NewUserPostBean>> getUserPostsLiveData() {
        return (z_2) userPostsLiveData.getValue();
    }
}
