package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.NewUserPostBean;

/**
 * Holder for paged new-post results. It is created only when getNewPosts is first called.
 */
public final class NewPostsInit extends Lambda<androidx.lifecycle.MutableLiveData<PlanetListResult<NewUserPostBean>>> implements Function0<androidx.lifecycle.MutableLiveData<PlanetListResult<NewUserPostBean>>> {

    public static final NewPostsInit INSTANCE = new NewPostsInit();

    public NewPostsInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<PlanetListResult<NewUserPostBean>> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
