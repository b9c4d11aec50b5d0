package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.user.FollowBean;

/**
 * Holder read through getFollowResult, built lazily once per ProfileViewModel.
 */
public final class FollowInit extends Lambda implements Function0<androidx.lifecycle.z_2<FollowBean>> {

    public static final FollowInit INSTANCE = new FollowInit();

    public FollowInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<FollowBean> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
