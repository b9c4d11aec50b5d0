/*
 * Binds one follow notification row from the MessageBean held by a list item. It sets up the
 * follow button from the message's current follow state, loads the avatar, writes the nickname and
 * date, and toggles the divider. The row and follow-button clicks go to the activity and the
 * listener. An item whose data is null is left unchanged.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import app.binding.ProfileBinding;
import app.feed.ViewHelpers;

import com.lanviza.global.bean.user.MessageBean;
import com.lanviza.global.ui.msg.NotificationsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.BindingItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ext.ImageViewExt;

public final class FollowNoticeBinder extends Lambda implements Function1 {

    public final NotificationsActivity activity;

    public FollowNoticeBinder(NotificationsActivity notificationsActivity) {
        super(1);
        activity = notificationsActivity;
    }

    @Override
    public Object invoke(Object bindingItem) {
        BindingItem bindingItem2 = (BindingItem) bindingItem;
        Intrinsics.checkNotNullParameter(bindingItem2, "it");
        // The binding must be a ProfileBinding; any other layout throws ClassCastException here.
        ProfileBinding profileBinding = (ProfileBinding) bindingItem2.getBinding();
        final NotificationsActivity notificationsActivity = activity;
        MessageBean messageBean = (MessageBean) bindingItem2.data;
        if (messageBean != null) {
            ViewHelpers.ViewFormatter viewFormatter = ViewHelpers.ViewFormatter;
            TextView textView = profileBinding.emailView;
            Intrinsics.checkNotNullExpressionValue(textView, "tvType");
            // The emailView widget serves as the follow button: setFollowButton gets the current
            // follow flag and the two labels, "Following" and "+Follow", to choose between.
            viewFormatter.setFollowButton(notificationsActivity, textView, messageBean.getCurrentIsFollow(), "Following", "+Follow");
            CircleImageView circleImageView = profileBinding.avatarView;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "circle");
            ImageViewExt.load(circleImageView, messageBean.getToAvatar());
            profileBinding.nameView.setText(messageBean.getToNickname());
            // The seconds value is turned into milliseconds and formatted by the shared
            // ViewFormatter with style 2, not with the fixed pattern the other binders build
            // inline.
            profileBinding.phoneView.setText(viewFormatter.formatDate(messageBean.getCreatedAt() * 1000, 2));
            profileBinding.divider.setVisibility(messageBean.getHintIsRead() ? View.VISIBLE : View.GONE);
            View view = bindingItem2.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "it.itemView");
            NotificationsActivity.Companion.bindClickListener(notificationsActivity, view, messageBean, messageBean.getResourceTypeID());
            // The follow listener also gets the BindingItem, which the avatar listeners in the
            // other binders do not receive.
            profileBinding.emailView.setOnClickListener(new FollowButtonClickListener(messageBean, notificationsActivity, bindingItem2));
        }
        return Unit.INSTANCE;
    }
}
