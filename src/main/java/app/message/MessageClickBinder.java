/*
 * Wires a click handler onto one ConstraintLayout of a ProductDetailBinding. A click hides the
 * matching count TextView and routes to NotificationsActivity with a NoticeTab extra. messageType
 * picks the branch: 0 uses tvDesNum and NOTIFICATIONS, 1 uses tvLikesNum and LIKES, 2 uses
 * tvCommentsNum and COMMENTS, and every other value uses tvFollowersNum and FOLLOWERS. The binding
 * and activity are captured when bind runs, so the listener always acts on those instances.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ProductDetailBinding;
import app.feed.NoticeTab;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;

import com.lanviza.global.ui.msg.MessageActivity;
import com.lanviza.global.ui.msg.NotificationsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the static bind method and has no fields, so nothing is kept between calls.
 */
public final class MessageClickBinder {
    /**
     * Each click opens NotificationsActivity on the tab for messageType. Only the count view of
     * the clicked tab is hidden; the others are left unchanged.
     */
    public static void bind(final ProductDetailBinding $this$click, final MessageActivity activity, final int messageType, ConstraintLayout view) {
        // A later setOnClickListener on the same view replaces this listener, so binding one view
        // twice keeps only the last messageType.
        view.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // messageType is a captured final parameter, so the branch is fixed when bind
                // runs. Example: bind(..., 5, view) falls to the default case and opens the
                // FOLLOWERS tab.
                switch (messageType) {
                    case 0: {
                        int DEFAULT_VALUE = MessageActivity.FLAGS;
                        // These checks throw on a null binding or activity at click time, not when
                        // bind was called.
                        Intrinsics.checkNotNullParameter($this$click, "$this_click");
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        TextView numberView = $this$click.tvDesNum;
                        Intrinsics.checkNotNullExpressionValue(numberView, "tvDesNum");
                        // GONE removes the count from layout as well as hiding it, and nothing in
                        // this listener shows it again.
                        numberView.setVisibility(View.GONE);
                        NoticeTab messageEnum = NoticeTab.NOTIFICATIONS;
                        Intrinsics.checkNotNullParameter(messageEnum, "messageEnum");
                        // The NoticeTab extra is put on the router under the key
                        // "NotificationsActivity" before startActivity is called.
                        ActivityRouter router = (ActivityRouter) RouterProvider.get(activity);
                        router.putExtra("NotificationsActivity", messageEnum);
                        router.startActivity(NotificationsActivity.class, -1);
                        // The click is reported to the analytics helper only after navigation has
                        // been started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        break;
                    }
                    case 1: {
                        int DEFAULT_VALUE = MessageActivity.FLAGS;
                        Intrinsics.checkNotNullParameter($this$click, "$this_click");
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        TextView numberView = $this$click.tvLikesNum;
                        Intrinsics.checkNotNullExpressionValue(numberView, "tvLikesNum");
                        // Same steps as the first branch, applied to the likes count and the LIKES
                        // tab.
                        numberView.setVisibility(View.GONE);
                        NoticeTab messageEnum = NoticeTab.LIKES;
                        Intrinsics.checkNotNullParameter(messageEnum, "messageEnum");
                        ActivityRouter router = (ActivityRouter) RouterProvider.get(activity);
                        router.putExtra("NotificationsActivity", messageEnum);
                        router.startActivity(NotificationsActivity.class, -1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        break;
                    }
                    case 2: {
                        int DEFAULT_VALUE = MessageActivity.FLAGS;
                        Intrinsics.checkNotNullParameter($this$click, "$this_click");
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        TextView numberView = $this$click.tvCommentsNum;
                        Intrinsics.checkNotNullExpressionValue(numberView, "tvCommentsNum");
                        // Same steps again, applied to the comments count and the COMMENTS tab.
                        numberView.setVisibility(View.GONE);
                        NoticeTab messageEnum = NoticeTab.COMMENTS;
                        Intrinsics.checkNotNullParameter(messageEnum, "messageEnum");
                        ActivityRouter router = (ActivityRouter) RouterProvider.get(activity);
                        router.putExtra("NotificationsActivity", messageEnum);
                        router.startActivity(NotificationsActivity.class, -1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        break;
                    }
                    default: {
                        int DEFAULT_VALUE = MessageActivity.FLAGS;
                        Intrinsics.checkNotNullParameter($this$click, "$this_click");
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        TextView numberView = $this$click.tvFollowersNum;
                        Intrinsics.checkNotNullExpressionValue(numberView, "tvFollowersNum");
                        // The default case also catches negative or out-of-range messageType
                        // values, all of which lead to the followers count and the FOLLOWERS tab.
                        numberView.setVisibility(View.GONE);
                        NoticeTab messageEnum = NoticeTab.FOLLOWERS;
                        Intrinsics.checkNotNullParameter(messageEnum, "messageEnum");
                        ActivityRouter router = (ActivityRouter) RouterProvider.get(activity);
                        router.putExtra("NotificationsActivity", messageEnum);
                        router.startActivity(NotificationsActivity.class, -1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }

            }
        }));
    }
}
