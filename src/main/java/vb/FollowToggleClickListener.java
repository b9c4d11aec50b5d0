/*
 * Handles a tap on a row's follow toggle in the follow list. When the bean says the user is
 * already followed, it asks for confirmation through a ConfirmDialog before unfollowing; otherwise
 * it follows straight away through the activity's view model. Both paths identify the row by gid
 * and by the item's layout position at tap time.
 */
package vb;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.user.FollowListBean;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import app.binding.ProfileHeaderBinding2;
import java.util.Objects;
import kotlin.Unit;
import dialog.ConfirmDialog;
import dialog.EmptyAction;
import adapter.BindingItem;
import kotlin.jvm.internal.Intrinsics;

public final class FollowToggleClickListener extends Lambda implements Function1 {

    public final FollowListBean bean;

    public final FollowOrFollowersActivity activity;

    /**
     * Kept so the current layout position can be read when tapped rather than when bound.
     */
    public final BindingItem<ProfileHeaderBinding2, FollowListBean> item;

    public FollowToggleClickListener(FollowListBean followListBean, FollowOrFollowersActivity followOrFollowersActivity, BindingItem<ProfileHeaderBinding2, FollowListBean> item) {
        super(1);
        this.bean = followListBean;
        this.activity = followOrFollowersActivity;
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "$noName_0");
        if (this.bean.getCurrentIsFollow()) {
            FollowOrFollowersActivity followOrFollowersActivity = this.activity;
            String gid = this.bean.getGid();
            int layoutPosition = this.item.getLayoutPosition();
            String nickname = this.bean.getNickname();
            Objects.requireNonNull(followOrFollowersActivity);
            ConfirmDialog confirmDialog = new ConfirmDialog(followOrFollowersActivity, null, "Cancel", "Unfollow", null, null, null, null, 242);
            confirmDialog.setContent("Unfollow " + nickname);
            // The gid and position are fixed into UnfollowAction now, so confirming later uses
            // these values even if the list has moved in the meantime.
            UnfollowAction onConfirm = new UnfollowAction(followOrFollowersActivity, gid, layoutPosition);
            EmptyAction cancel = EmptyAction.instance;
            // Cancel gets the shared no-op action; only the confirm button triggers the unfollow.
            confirmDialog.setClickListeners(cancel, onConfirm);
            confirmDialog.show();
        } else {
            FollowOrFollowersActivity followOrFollowersActivity = this.activity;
            followOrFollowersActivity.getViewModel().followUser(this.bean.getGid(), this.item.getLayoutPosition());
        }
        return Unit.INSTANCE;
    }
}
