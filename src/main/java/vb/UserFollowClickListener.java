package vb;

import ae.Function1;
import android.app.Dialog;
import android.view.View;
import be.Lambda;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.user.FollowBean;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import com.lanviza.global.ui.user.activity.UserActivity;
import g.TextJoiner;
import je.StringUtils3;
import qd.Unit;
import dialog.ConfirmDialog;
import x8.Intrinsics;

public final class UserFollowClickListener extends Lambda implements Function1 {

    public final UserActivity activity;

    public UserFollowClickListener(UserActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.h((View) o, "it");
        UserActivity userActivity = this.activity;
        int state = UserActivity.STATE;
        // On the user's own page the button opens profile editing instead of following.
        if (userActivity.isSelf()) {
            EditProfileActivity.Companion companion = EditProfileActivity.Companion;
            EditProfileActivity.Companion.start(companion, userActivity, null, 2);
        } else {
            FollowBean follow = (FollowBean) userActivity.getViewModel().getFollowLiveData().d();
            // Until the follow state has loaded, clicks do nothing.
            if (follow != null) {
                if (follow.isType()) {
                    // The dialog is built once and kept in contentAdapter, so its text keeps the
                    // nickname from the first click even if it changes later.
                    if (userActivity.contentAdapter == null) {
                        User value = (User) userActivity.getViewModel().getUserLiveData().d();
                        String nickname;
                        String trimmed;
                        // A missing user, nickname or trimmed text falls back to an empty name,
                        // giving just "Unfollow ".
                        if (value == null || (nickname = value.getNickname()) == null
                                || (trimmed = StringUtils3.trim(nickname).toString()) == null) {
                            trimmed = "";
                        }
                        String content = TextJoiner.join("Unfollow ", trimmed);
                        userActivity.contentAdapter = new ConfirmDialog(userActivity, null, "Cancel", "Unfollow", content, null, new UserUnfollowAction(userActivity), null, 162);
                    }
                    Dialog dialog = userActivity.contentAdapter;
                    Intrinsics.f(dialog);
                    dialog.show();
                } else {
                    // Without a user id nothing happens; the row position is always 0 here.
                    String userId = userActivity.getUserId();
                    if (userId != null) {
                        userActivity.getViewModel().unfollowUser(userId, 0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
