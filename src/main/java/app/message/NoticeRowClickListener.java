package app.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lanviza.global.bean.user.MessageBean;
import com.lanviza.global.ui.msg.NotificationsActivity;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Row click of a comment, like or follow notice (NotificationsActivity.bindClickListener).
 * Behaviour inferred from the avatar listener (MessageItemClickListener): a row whose resource id
 * (keyFrom) is set opens that post when it is still enabled, otherwise the deleted message shows;
 * a row without a resource id (a follow notice) opens the user's page.
 */
public final class NoticeRowClickListener implements View.OnClickListener {
    public final MessageBean data;
    public final String keyFrom;
    public final NotificationsActivity activity;

    public NoticeRowClickListener(MessageBean data, String keyFrom, NotificationsActivity activity) {
        this.data = data;
        this.keyFrom = keyFrom;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(keyFrom)) {
            activity.openUserPage(data);
        } else if (TextUtils.equals(data.getEnabled(), "1")) {
            PlanetDetailsActivity.start(activity, keyFrom);
        } else {
            Toast.makeText(activity, "Post has been deleted", Toast.LENGTH_SHORT).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
