/*
 * Builds the empty MutableLiveData of PlanetListResult<NewUserPostBean> behind ProfileViewModel's
 * newPosts field, read through getNewPosts and getNewPostsLiveData.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.NewUserPostBean;
import androidx.lifecycle.MutableLiveData;

public final class NewPostsInit extends Lambda<MutableLiveData<PlanetListResult<NewUserPostBean>>> implements Function0<MutableLiveData<PlanetListResult<NewUserPostBean>>> {

    public static final NewPostsInit INSTANCE = new NewPostsInit();

    public NewPostsInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<PlanetListResult<NewUserPostBean>> invoke() {
        return new MutableLiveData<>();
    }
}
