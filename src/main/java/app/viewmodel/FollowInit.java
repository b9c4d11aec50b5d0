/*
 * Builds the empty FollowBean holder behind ProfileViewModel's followResult field, read through
 * getFollowResult and getFollowLiveData.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.user.FollowBean;
import androidx.lifecycle.MutableLiveData;

public final class FollowInit extends Lambda<MutableLiveData<FollowBean>> implements Function0<MutableLiveData<FollowBean>> {

    public static final FollowInit INSTANCE = new FollowInit();

    public FollowInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<FollowBean> invoke() {
        return new MutableLiveData<>();
    }
}
