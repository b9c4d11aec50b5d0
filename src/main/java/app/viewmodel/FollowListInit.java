/*
 * Builds the empty MutableLiveData of PlanetListResult<FollowListBean> behind ProfileViewModel's
 * followList field, read through getFollowList and getFollowListLiveData.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.FollowListBean;
import androidx.lifecycle.MutableLiveData;

public final class FollowListInit extends Lambda<MutableLiveData<PlanetListResult<FollowListBean>>> implements Function0<MutableLiveData<PlanetListResult<FollowListBean>>> {

    public static final FollowListInit INSTANCE = new FollowListInit();

    public FollowListInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<PlanetListResult<FollowListBean>> invoke() {
        return new MutableLiveData<>();
    }
}
