// Stand-in for the JPush Android SDK (cn.jpush.android.api.NotificationMessage), not the real
// library: a notification as handed to JPushMessageReceiver. notificationExtras is a JSON object text.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage() {
    }

    public NotificationMessage(String msgId, String notificationTitle, String notificationContent,
                               String notificationExtras) {
        this.msgId = msgId;
        this.notificationTitle = notificationTitle;
        this.notificationContent = notificationContent;
        this.notificationExtras = notificationExtras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
