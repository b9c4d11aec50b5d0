/*
 * Handles JPush receiver callbacks. When a notification arrives and the shared LiveData already
 * holds a user-message bean, the "route" in the extras raises the unread counter whose path prefix
 * matches, and the bean is reposted. Opening a notification reports it to the analytics helper,
 * then launches SplashActivity with the route as a pop: link. Alias results are only logged, and
 * multi-action clicks go straight to the superclass.
 */
package com.lanviza.global.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lanviza.global.bean.planet.UserMessageBean;
import com.lanviza.global.ui.SplashActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import org.json.JSONObject;

import app.ui2.PlanetLiveData;

import kotlin.text.StringsKt;

public final class PopJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(final Context context, final JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.d("mll [极光设置别名] " + jPushMessage);
    }

    @Override
    public void onMultiActionClicked(final Context context, final Intent intent) {
        super.onMultiActionClicked(context, intent);
    }

    @Override
    public void onNotifyMessageArrived(final Context context, final NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Logger.d("mll [极光接受到消息] :" + notificationMessage);
        try {
            // With no bean loaded yet, nothing is counted.
            UserMessageBean userMessageBean = (UserMessageBean) PlanetLiveData.getUserMessageLiveData().getValue();
            if (userMessageBean != null) {
                // bump the unread counter that matches the notification's route
                String userMessRouter = new JSONObject(notificationMessage == null ? null: notificationMessage.notificationExtras).getString("route");
                // Prefixes are compared case-sensitively and none is a prefix of another, so at
                // most one counter rises. For example, "/notification/like?id=5" adds one to likes
                // only, while an unknown route changes no counter but the bean is still reposted.
                if (StringsKt.startsWith(userMessRouter,"/notification/system",false)) {
                    userMessageBean.setSystem(userMessageBean.getSystem() + 1);
                }

                if (StringsKt.startsWith(userMessRouter,"/notification/comment",false)) {
                    userMessageBean.setCommentOReply(userMessageBean.getCommentOReply() + 1);
                }

                if (StringsKt.startsWith(userMessRouter,"/notification/like",false)) {
                    userMessageBean.setLike(userMessageBean.getLike() + 1);
                }

                if (StringsKt.startsWith(userMessRouter,"/notification/follow",false)) {
                    userMessageBean.setFollow(userMessageBean.getFollow() + 1);
                }
                // The mutated object is posted back so observers are notified, and postValue also
                // works when this callback runs off the main thread.
                PlanetLiveData.getUserMessageLiveData().postValue(userMessageBean);
            }
        } catch (Exception ignored){

        }

    }

    @Override
    public void onNotifyMessageOpened(final Context context, final NotificationMessage notificationMessage) {
        // Tracking is skipped when either value is null, but context is still checked right after.
        if (context != null && notificationMessage != null) {
            PushAutoTrackHelper.trackJPushAppOpenNotification(notificationMessage.notificationExtras, notificationMessage.notificationTitle, notificationMessage.notificationContent, null);
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.d("mll [极光用户点击了通知栏按钮]: " + notificationMessage);
        // The notification's route (a path such as "/post/detail?postId=x") opens as a pop: link
        // through the app's link entry, which hands it to DeepLinkRouter (directly when the main
        // screen runs, else through the main screen). A notification without a route opens nothing.
        try {
            String route = new JSONObject(notificationMessage.notificationExtras).getString("route");
            // With the sample route from above, the data URI becomes "pop:/post/detail?postId=x".
            // Extras without "route" throw before this, and the catch drops the error.
            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("pop:" + route), context, SplashActivity.class);
            // A receiver's context is not an Activity, so starting one needs the new-task flag.
            context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
        }
    }
}
