// Stand-in for the JPush Android SDK (cn.jpush.android.service.JPushMessageReceiver), not the real
// library. The app subclasses it and overrides the callbacks; cn.jpush.android.local.LocalPushDelivery
// calls them.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** No push connection sends broadcasts here: the callbacks come from LocalPushDelivery. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** Result of JPushInterface.deleteAlias. */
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
}
