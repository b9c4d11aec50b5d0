// Stand-in for the JPush Android SDK (cn.jpush.android.service.JPushMessageReceiver), not the real
// library. The app subclasses it and overrides the callbacks. As a BroadcastReceiver it turns the
// notification/message broadcasts described in JPushInterface (ACTION_* with EXTRA_* extras) into
// the matching callback; cn.jpush.android.local.LocalPushDelivery calls the callbacks directly.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                onNotifyMessageArrived(context, notificationFrom(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notificationFrom(intent));
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                onMessage(context, new CustomMessage(
                        intent.getStringExtra(JPushInterface.EXTRA_MSG_ID),
                        intent.getStringExtra(JPushInterface.EXTRA_TITLE),
                        intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                        intent.getStringExtra(JPushInterface.EXTRA_EXTRA)));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notificationFrom(Intent intent) {
        NotificationMessage message = new NotificationMessage(
                intent.getStringExtra(JPushInterface.EXTRA_MSG_ID),
                intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE),
                intent.getStringExtra(JPushInterface.EXTRA_ALERT),
                intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
        message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        return message;
    }

    /** Result of JPushInterface.setAlias / deleteAlias. */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    /** A button of a notification with actions was tapped. */
    public void onMultiActionClicked(Context context, Intent intent) {
    }

    /** A notification arrived (and is shown). */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /** The user tapped a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** A custom message arrived. */
    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
