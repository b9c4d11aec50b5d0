// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface), not the real library.
// There is no push server here: init records the application context, and alias results are
// reported to the app's JPushMessageReceiver (see LocalPushDelivery).
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

import cn.jpush.android.local.LocalPushDelivery;

public class JPushInterface {

    private static volatile Context appContext;

    private JPushInterface() {
    }

    /** Records the application context; later calls use it when they are given none. */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** Clears the alias and reports the result (no alias, error code 0) with the same sequence. */
    public static void deleteAlias(Context context, int sequence) {
        Context ctx = contextOf(context);
        LocalPushDelivery.deliverAliasResult(ctx, new JPushMessage(null, sequence, 0));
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
