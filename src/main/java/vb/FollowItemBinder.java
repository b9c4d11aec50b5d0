/*
 * Binds one row of the follow or followers list: it fills the avatar, nickname and signature from
 * the row's FollowListBean and styles the subtitle view as a follow toggle. It then wires that
 * view's throttled click to FollowToggleClickListener and the whole row's click to
 * ItemClickListener. Both listeners capture the bean and the BindingItem, so each rebind replaces
 * them with ones built for the current data.
 */
package vb;

import kotlin.jvm.functions.Function1;
import android.text.TextUtils;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.App;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.user.FollowListBean;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import app.binding.ProfileHeaderBinding2;
import throttle.ClickThrottle;
import kotlin.Unit;
import app.shop.ItemClickListener;
import adapter.BindingItem;
import kotlin.jvm.internal.Intrinsics;
import ext.ImageViewExt;

public final class FollowItemBinder extends Lambda implements Function1 {

    public final FollowOrFollowersActivity activity;

    public FollowItemBinder(FollowOrFollowersActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        BindingItem item = (BindingItem) o;
        Intrinsics.checkNotNullParameter(item, "it");
        ProfileHeaderBinding2 binding = (ProfileHeaderBinding2) item.getBinding();
        FollowOrFollowersActivity followOrFollowersActivity = this.activity;
        FollowListBean data = (FollowListBean) item.data;
        // A row without data is left as it was, including any listeners from an earlier bind.
        if (data != null) {
            CircleImageView avatar = binding.avatar;
            Intrinsics.checkNotNullExpressionValue(avatar, "headview");
            ImageViewExt.load(avatar, data.getAvatar());
            binding.nameView.setText(data.getNickname());
            binding.titleView.setText(data.getAutograph());
            TextView tvType = binding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(tvType, "tvType");
            boolean currentIsFollow = data.getCurrentIsFollow();
            Intrinsics.checkNotNullParameter(followOrFollowersActivity, "context");
            Intrinsics.checkNotNullParameter(tvType, "textView");
            Intrinsics.checkNotNullParameter("Following", "yes");
            Intrinsics.checkNotNullParameter("+Follow", "no");
            // The label, background and text color mirror the bean's follow flag: a followed user
            // shows "Following", otherwise the view shows "+Follow".
            if (currentIsFollow) {
                tvType.setText("Following");
                tvType.setBackgroundResource(2131230924);
                tvType.setTextColor(followOrFollowersActivity.getResources().getColor(2131099910, null));
            } else {
                tvType.setText("+Follow");
                tvType.setBackgroundResource(2131099897);
                tvType.setTextColor(followOrFollowersActivity.getResources().getColor(2131099899, null));
            }
            TextView textView = binding.subtitleView;
            // Visibility 4 (INVISIBLE) keeps the row's layout; TextUtils.equals treats two nulls
            // as equal, so a bean with no gid is also hidden when nobody is signed in.
            String gid = data.getGid();
            String text = null;
            User user = App.getInstance().getUser();
            if (user != null) {
                text = user.getGid();
            }
            // no follow button on the signed-in user's own entry
            textView.setVisibility(TextUtils.equals(gid, text) ? 4 : 0);
            TextView followView = binding.subtitleView;
            Intrinsics.checkNotNullExpressionValue(followView, "tvType");
            // The toggle reads the follow flag and the layout position when tapped, so it acts on
            // the state the bean holds at that moment.
            ClickThrottle.throttle(followView, null, 0L, new FollowToggleClickListener(data, followOrFollowersActivity, item), 3);
            item.itemView.setOnClickListener(new ItemClickListener(followOrFollowersActivity, data));
        }
        return Unit.INSTANCE;
    }
}
