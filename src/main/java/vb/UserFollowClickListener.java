/*
 * Handles the main action button on a user profile. On the signed-in user's own profile it opens
 * the edit-profile screen. Otherwise it follows the shown user, or unfollows after confirmation,
 * according to the latest follow result held by the view model.
 */
package vb;

import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.user.FollowBean;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import com.lanviza.global.ui.user.activity.UserActivity;
import kotlin.text.StringsKt;
import kotlin.Unit;
import dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class UserFollowClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final UserActivity activity;

    public UserFollowClickListener(UserActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        UserActivity userActivity = this.activity;
        if (userActivity.isSelf()) {
            EditProfileActivity.Companion companion = EditProfileActivity.Companion;
            EditProfileActivity.Companion.start(companion, userActivity, null, 2);
        } else {
            FollowBean follow = (FollowBean) userActivity.getViewModel().getFollowResult().getValue();
            // Until a follow result has been loaded, the click does nothing.
            if (follow != null) {
                if (follow.isType()) {
                    // The confirm dialog is built once and cached on the activity, so its text
                    // keeps the nickname from the first build; a missing user or nickname yields
                    // "Unfollow " with nothing after it.
                    if (userActivity.contentAdapter == null) {
                        User value = (User) userActivity.getViewModel().getUser().getValue();
                        String nickname;
                        String trimmed;
                        if (value == null || (nickname = value.getNickname()) == null
                                || (trimmed = StringsKt.trim(nickname).toString()) == null) {
                            trimmed = "";
                        }
                        String content = "Unfollow " + trimmed;
                        userActivity.contentAdapter = new ConfirmDialog(userActivity, null, "Cancel", "Unfollow", content, null, new UserUnfollowAction(userActivity), null, 162);
                    }
                    Dialog dialog = userActivity.contentAdapter;
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();
                } else {
                    String userId = userActivity.getUserGid();
                    // Without a gid for the shown user, no follow request is sent; position 0 is
                    // passed in place of a list position.
                    if (userId != null) {
                        userActivity.getViewModel().followUser(userId, 0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
