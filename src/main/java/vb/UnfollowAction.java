/*
 * Confirm action for the follow-list unfollow dialog: when run, it asks the activity's view model
 * to unfollow the stored gid at the stored list position, both captured when the dialog was set
 * up.
 */
package vb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import kotlin.Unit;

public final class UnfollowAction extends Lambda implements Function0 {

    public final FollowOrFollowersActivity activity;

    public final String gid;

    public final int position;

    public UnfollowAction(FollowOrFollowersActivity activity, String str, int i) {
        super(0);
        this.activity = activity;
        this.gid = str;
        this.position = i;
    }

    @Override
    public Object invoke() {
        FollowOrFollowersActivity followOrFollowersActivity = this.activity;
        followOrFollowersActivity.getViewModel().unfollowUser(this.gid, this.position);
        return Unit.INSTANCE;
    }
}
