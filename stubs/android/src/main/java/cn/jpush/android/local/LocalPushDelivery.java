// Part of the stand-in for the JPush Android SDK, not the real library (the real SDK has no such
// class). With no push server, this is how notifications and alias results reach the app: it finds
// the receiver the manifest declares for ACTION_RECEIVE_MESSAGE in the app's package and calls its
// callbacks on the main thread (directly when already on it).
package cn.jpush.android.local;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public final class LocalPushDelivery {

    /** The action a JPushMessageReceiver subclass is declared with in the manifest. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private LocalPushDelivery() {
    }

    /** A new instance of the manifest-declared receiver class, else null. */
    private static JPushMessageReceiver findReceiver(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return null;
        }
        Intent query = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        List<ResolveInfo> found = pm.queryBroadcastReceivers(query, 0);
        if (found == null) {
            return null;
        }
        for (ResolveInfo info : found) {
            if (info.activityInfo == null) {
                continue;
            }
            try {
                Class<?> cls = Class.forName(info.activityInfo.name, true, context.getClassLoader());
                if (JPushMessageReceiver.class.isAssignableFrom(cls)) {
                    return (JPushMessageReceiver) cls.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                // not loadable: try the next declaration
            }
        }
        return null;
    }

    /** Hands a notification to the receiver as arrived (onNotifyMessageArrived). */
    public static boolean deliverNotification(Context context, NotificationMessage message) {
        JPushMessageReceiver r = findReceiver(context);
        if (r == null) {
            return false;
        }
        runOnMain(() -> r.onNotifyMessageArrived(context, message));
        return true;
    }

    /** Hands a notification to the receiver as tapped by the user (onNotifyMessageOpened). */
    public static boolean openNotification(Context context, NotificationMessage message) {
        JPushMessageReceiver r = findReceiver(context);
        if (r == null) {
            return false;
        }
        runOnMain(() -> r.onNotifyMessageOpened(context, message));
        return true;
    }

    /** Reports an alias operation result (onAliasOperatorResult). Used by JPushInterface. */
    public static boolean deliverAliasResult(Context context, JPushMessage result) {
        JPushMessageReceiver r = findReceiver(context);
        if (r == null) {
            return false;
        }
        runOnMain(() -> r.onAliasOperatorResult(context, result));
        return true;
    }

    private static void runOnMain(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }
}
