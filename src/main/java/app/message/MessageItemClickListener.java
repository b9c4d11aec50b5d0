/*
 * Click listener for one MessageBean row in NotificationsActivity. A row whose toGID is non-empty
 * and whose enabled flag is exactly "1" opens the user page through the activity. Any other row
 * shows a short "Post has been deleted" toast. Both branches of classId run the same steps, so its
 * value does not change the outcome, and the click is always reported to the analytics helper
 * afterwards.
 */
package app.message;

import android.text.TextUtils;
import android.view.View;

import android.widget.Toast;

import com.lanviza.global.bean.user.MessageBean;
import com.lanviza.global.ui.msg.NotificationsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItemClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 takes the first case, and any other value takes the default.
     */
    public final int classId;
    public final MessageBean $this_run;
    public final NotificationsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                MessageBean $this$run = this.$this_run;
                NotificationsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter($this$run, "$this_run");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // TextUtils.isEmpty treats null and "" alike, and TextUtils.equals is null-safe,
                // so a bean with null fields gets the toast instead of throwing. Example: toGID ""
                // with enabled "1" shows the toast.
                if (!TextUtils.isEmpty($this$run.getToGID()) && TextUtils.equals($this$run.getEnabled(), "1")) {
                    activity.openUserPage($this$run);
                } else {
                    Toast.makeText(activity, "Post has been deleted", Toast.LENGTH_SHORT).show();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                MessageBean $this$run = this.$this_run;
                NotificationsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter($this$run, "$this_run");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!TextUtils.isEmpty($this$run.getToGID()) && TextUtils.equals($this$run.getEnabled(), "1")) {
                    activity.openUserPage($this$run);
                } else {
                    Toast.makeText(activity, "Post has been deleted", Toast.LENGTH_SHORT).show();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }

    }

    public MessageItemClickListener(MessageBean $this_run, NotificationsActivity activity, int classId) {
        this.classId = classId;
        this.$this_run = $this_run;
        this.activity = activity;
    }
}
