/*
 * Click listener that opens the activity's comment dialog in reply mode for the captured owner and
 * reply-user ids. It then reports the click to Sensors analytics.
 */
package app.planet.detail;

import android.view.View;

import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.feed.CommentType;

public final class ReplyClickListener implements View.OnClickListener {
    public final PlanetDetailsActivity this$0;
    public final int $ownerId;
    public final int $replyUserId;

    public ReplyClickListener(PlanetDetailsActivity planetDetailsActivity, int i, int i2) {
        this.this$0 = planetDetailsActivity;
        this.$ownerId = i;
        this.$replyUserId = i2;
    }

    @Override
    public final void onClick(View view) {
        // The ids were fixed when the listener was built, so they reflect the row it was set on.
        this.this$0.showCommentDialog(CommentType.REPLY.getType(), this.$ownerId, this.$replyUserId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
