package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.user.FollowBean;

/**
 * Holder read through getFollowResult, built lazily once per ProfileViewModel.
 */
public final class FollowInit extends Lambda<androidx.lifecycle.MutableLiveData<FollowBean>> implements Function0<androidx.lifecycle.MutableLiveData<FollowBean>> {

    public static final FollowInit INSTANCE = new FollowInit();

    public FollowInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<FollowBean> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
