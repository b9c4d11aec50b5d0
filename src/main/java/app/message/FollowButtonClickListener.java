package app.message;

import android.view.View;

import com.lanviza.global.bean.user.MessageBean;
import com.lanviza.global.ui.msg.NotificationsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import adapter.BindingItem;
import app.ui.RequestViewModel;
import dialog.ConfirmDialog;
import dialog.EmptyAction;

/**
 * Follow button of a follower row. A followed user is unfollowed only after the confirm dialog
 * (FollowGroupAction); otherwise the follow request is sent at once after the login check
 * (CancelFollowCallback). Both report to the row at the item's current layout position.
 */
public final class FollowButtonClickListener implements View.OnClickListener {
    public final MessageBean bean;
    public final NotificationsActivity activity;
    public final BindingItem item;

    public FollowButtonClickListener(MessageBean bean, NotificationsActivity activity, BindingItem item) {
        this.bean = bean;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        int position = item.getLayoutPosition();
        if (bean.getCurrentIsFollow()) {
            ConfirmDialog dialog = new ConfirmDialog(activity, null, "Cancel", "Unfollow", null, null, null, null, 242);
            dialog.setContent("Unfollow " + bean.getToNickname());
            dialog.setClickListeners(EmptyAction.instance, new FollowGroupAction(activity, bean.getToGID(), position));
            dialog.show();
        } else {
            MessageViewModel viewModel = activity.getViewModel();
            RequestViewModel.requireLogin$default(viewModel, false, null, new CancelFollowCallback(viewModel, bean.getToGID(), position), 3, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
