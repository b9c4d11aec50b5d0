/*
 * Confirm action of the profile screen's unfollow dialog: it reads the shown user's gid when run
 * and, if one is present, asks the view model to unfollow it with position 0.
 */
package vb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.UserActivity;
import kotlin.Unit;

public final class UserUnfollowAction extends Lambda implements Function0 {

    public final UserActivity activity;

    public UserUnfollowAction(UserActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        UserActivity userActivity = this.activity;
        String userId = userActivity.getUserGid();
        if (userId != null) {
            this.activity.getViewModel().unfollowUser(userId, 0);
        }
        return Unit.INSTANCE;
    }
}
