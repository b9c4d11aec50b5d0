// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface), not the real library.
// There is no push server here: init records the application context, the alias is kept in memory,
// and alias results are reported to the app's JPushMessageReceiver (see LocalPushDelivery).
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

import cn.jpush.android.local.LocalPushDelivery;

public class JPushInterface {

    /** Broadcast actions and extras understood by JPushMessageReceiver.onReceive. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile Context appContext;
    private static volatile String alias;

    private JPushInterface() {
    }

    /** Records the application context; later calls use it when they are given none. */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The context given to init, or null before init. */
    public static Context getContext() {
        return appContext;
    }

    /** Sets the alias and reports it (error code 0) to the app's receiver with the same sequence. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        Context ctx = contextOf(context);
        alias = newAlias;
        LocalPushDelivery.deliverAliasResult(ctx, new JPushMessage(newAlias, sequence, 0));
    }

    /** Clears the alias and reports the result (no alias, error code 0) with the same sequence. */
    public static void deleteAlias(Context context, int sequence) {
        Context ctx = contextOf(context);
        alias = null;
        LocalPushDelivery.deliverAliasResult(ctx, new JPushMessage(null, sequence, 0));
    }

    /** The alias currently set, or null. */
    public static String getAlias() {
        return alias;
    }

    /** 1 when the app may post notifications, 0 when the user turned them off. */
    public static int isNotificationEnabled(Context context) {
        Context ctx = contextOf(context);
        if (ctx == null) {
            return 0;
        }
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled() ? 1 : 0;
    }

    private static Context contextOf(Context context) {
        if (context != null) {
            if (appContext == null) {
                init(context);
            }
            return context;
        }
        return appContext;
    }
}
