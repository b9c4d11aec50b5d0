/*
 * Binds one like notification row from the MessageBean held by a list item. It loads the sender
 * avatar, writes the nickname and a timestamp formatted with a per-thread cached SimpleDateFormat,
 * toggles the divider, and loads the liked picture. Row clicks are routed through the activity,
 * and avatar clicks go to a MessageItemClickListener. An item whose data is null is left
 * unchanged.
 */
package app.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ProfileHeaderBinding3;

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

public final class LikeNoticeBinder extends Lambda implements Function1 {

    public final NotificationsActivity activity;

    public LikeNoticeBinder(NotificationsActivity notificationsActivity) {
        super(1);
        activity = notificationsActivity;
    }

    @Override
    public Object invoke(Object bindingItem) {
        BindingItem bindingItem2 = (BindingItem) bindingItem;
        Intrinsics.checkNotNullParameter(bindingItem2, "it");
        // The binding is cast to ProfileHeaderBinding3, so this binder only works with items
        // inflated from that layout.
        ProfileHeaderBinding3 profileHeaderBinding3 = (ProfileHeaderBinding3) bindingItem2.getBinding();
        final NotificationsActivity notificationsActivity = activity;
        MessageBean messageBean = (MessageBean) bindingItem2.data;
        if (messageBean != null) {
            CircleImageView circleImageView = profileHeaderBinding3.avatarImage;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "circle");
            ImageViewExt.load(circleImageView, messageBean.getToAvatar());
            profileHeaderBinding3.nameText.setText(messageBean.getToNickname());
            TextView dateView = profileHeaderBinding3.descriptionText;
            // The created-at value is in seconds and is scaled by 1000 to milliseconds;
            // 1,700,000,000 becomes 1,700,000,000,000.
            long millis = messageBean.getCreatedAt() * 1000;
            String dateText;
            if (TextUtils.isEmpty("yy-MM-dd HH:mm")) {
                dateText = "";
            } else {
                // formats are cached per thread, keyed by pattern
                Map map = DateFormatHolder.formats.get();
                // A missing formatter is created and stored under the pattern key, so the next
                // bind on this thread finds it.
                DateFormat format = (SimpleDateFormat) map.get("yy-MM-dd HH:mm");
                if (format == null) {
                    format = new SimpleDateFormat("yy-MM-dd HH:mm");
                    map.put("yy-MM-dd HH:mm", format);
                }
                dateText = format.format(new Date(millis));
                Intrinsics.checkNotNullExpressionValue(dateText, "millis2String(millis, Ti\u2026ils.getSafeDateFormat(t))");
            }
            dateView.setText(dateText);
            // The divider is shown only when the read flag is true; otherwise it is GONE and takes
            // no space.
            profileHeaderBinding3.divider.setVisibility(messageBean.getHintIsRead() ? View.VISIBLE : View.GONE);
            ImageView imageView = profileHeaderBinding3.badgeImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "tvPic");
            // The message picture is loaded into the widget named badgeImage; no visibility is set
            // on it here.
            ImageViewExt.load(imageView, messageBean.getPicture());
            View view = bindingItem2.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "it.itemView");
            NotificationsActivity.Companion.bindClickListener(notificationsActivity, view, messageBean, messageBean.getResourceTypeID());
            // The last argument is 1, where CommentNoticeBinder passes 0 for the same avatar
            // listener.
            profileHeaderBinding3.avatarImage.setOnClickListener(new MessageItemClickListener(messageBean, notificationsActivity, 1));
        }
        return Unit.INSTANCE;
    }
}
