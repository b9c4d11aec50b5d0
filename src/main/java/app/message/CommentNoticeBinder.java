/*
 * Binds one comment-or-reply notification row from the MessageBean held by a list item. Each
 * instance keeps the notifications activity and is invoked once per bound BindingItem. It loads
 * the sender avatar and the attached picture, writes the nickname and a formatted timestamp, and
 * sets the divider, badge and action label from the message fields. Click handling for the whole
 * row and for the avatar is handed to the activity. An item whose data is null is left as it was.
 */
package app.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BaseProfileHeaderBinding;

import com.lanviza.global.bean.user.MessageBean;
import com.lanviza.global.ui.msg.NotificationsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import adapter.BindingItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import timeutil.DateFormatHolder;
import ext.ImageViewExt;

public final class CommentNoticeBinder extends Lambda implements Function1 {

    public final NotificationsActivity activity;

    public CommentNoticeBinder(NotificationsActivity notificationsActivity) {
        super(1);
        activity = notificationsActivity;
    }

    /**
     * The argument is cast to BindingItem and its binding to BaseProfileHeaderBinding, so this
     * binder must only be used for items inflated with that layout; any other binding throws
     * ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object bindingItem) {
        BindingItem bindingItem2 = (BindingItem) bindingItem;
        Intrinsics.checkNotNullParameter(bindingItem2, "it");
        BaseProfileHeaderBinding baseProfileHeaderBinding = (BaseProfileHeaderBinding) bindingItem2.getBinding();
        final NotificationsActivity notificationsActivity = activity;
        MessageBean messageBean = (MessageBean) bindingItem2.data;
        if (messageBean != null) {
            CircleImageView circleImageView = baseProfileHeaderBinding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "circle");
            ImageViewExt.load(circleImageView, messageBean.getToAvatar());
            baseProfileHeaderBinding.subtitleText.setText(messageBean.getToNickname());
            TextView dateView = baseProfileHeaderBinding.valueText;
            // The created-at value is read as seconds and multiplied by 1000 to get the
            // milliseconds that Date expects, so 1,700,000,000 becomes 1,700,000,000,000.
            long millis = messageBean.getCreatedAt() * 1000;
            String dateText;
            if (TextUtils.isEmpty("yy-MM-dd HH:mm")) {
                dateText = "";
            } else {
                // formats are cached per thread, keyed by pattern
                Map map = DateFormatHolder.formats.get();
                DateFormat format = (SimpleDateFormat) map.get("yy-MM-dd HH:mm");
                if (format == null) {
                    format = new SimpleDateFormat("yy-MM-dd HH:mm");
                    map.put("yy-MM-dd HH:mm", format);
                }
                // The pattern gives a two-digit year and a 24-hour clock, for example "23-11-14
                // 22:13", in the default locale and time zone.
                dateText = format.format(new Date(millis));
                Intrinsics.checkNotNullExpressionValue(dateText, "millis2String(millis, Ti\u2026ils.getSafeDateFormat(t))");
            }
            dateView.setText(dateText);
            baseProfileHeaderBinding.dividerView.setVisibility(messageBean.getHintIsRead() ? View.VISIBLE : View.GONE);
            // The badge and the action label depend on the same field. When it equals "1" the
            // label shows and the badge is gone; otherwise the badge shows and the label is
            // INVISIBLE, so it still keeps its space in the layout.
            baseProfileHeaderBinding.badgeImage.setVisibility(!TextUtils.equals(messageBean.getEnabled(), "1") ? View.VISIBLE : View.GONE);
            baseProfileHeaderBinding.nameText.setVisibility(TextUtils.equals(messageBean.getEnabled(), "1") ? View.VISIBLE : View.INVISIBLE);
            ImageView imageView = baseProfileHeaderBinding.arrowImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "tvPic");
            ImageViewExt.load(imageView, messageBean.getPicture());
            View view = bindingItem2.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "it.itemView");
            // Row taps are routed through the activity with the message's resource type ID.
            NotificationsActivity.Companion.bindClickListener(notificationsActivity, view, messageBean, messageBean.getResourceTypeID());
            // Any value of getReplyOrComment other than "comment", including null, gets the reply
            // wording.
            baseProfileHeaderBinding.nameText.setText(TextUtils.equals(messageBean.getReplyOrComment(), "comment") ? "Commented on your post" : "Replied to your comment");
            // This binder passes 0 as the last listener argument, while LikeNoticeBinder passes 1
            // for the same avatar click.
            baseProfileHeaderBinding.avatarImage.setOnClickListener(new MessageItemClickListener(messageBean, notificationsActivity, 0));
        }
        return Unit.INSTANCE;
    }
}
