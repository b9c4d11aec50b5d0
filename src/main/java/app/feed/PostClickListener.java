/*
 * Click handler for the avatar and nickname of a post card. It opens the poster's profile through
 * the controller, then records the click with the analytics tracking helper. The int variant
 * selects a switch branch, but variant 0 and every other value run the same steps.
 */
package app.feed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lanviza.global.bean.user.NewUserPostBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PostClickListener implements View.OnClickListener {
    public final int variant;
    public final UserPostListController this$0;
    public final NewUserPostBean $this_run;

    public PostClickListener(UserPostListController userPostListController, NewUserPostBean newUserPostBean, int i) {
        this.variant = i;
        this.this$0 = userPostListController;
        this.$this_run = newUserPostBean;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                {
                    UserPostListController controller = this.this$0;
                    NewUserPostBean bean = this.$this_run;
                    // These checks throw when the captured controller or post is null, so nothing
                    // is opened in that case.
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(bean, "$this_run");
                    controller.openUserProfile(bean);
                    // Tracking still runs when openUserProfile returns early, for example because
                    // the user is signed out or the post has no gid.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                {
                    UserPostListController controller = this.this$0;
                    NewUserPostBean bean = this.$this_run;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(bean, "$this_run");
                    controller.openUserProfile(bean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }
}
