/*
 * Maps one Android permission or permission-group name to the label shown in the permission
 * message, and returns null for names it does not list. PermissionResultHandler applies it to each
 * still-denied name and merges equal labels. So names that return the same literal, such as the
 * contacts group, READ_CONTACTS, WRITE_CONTACTS and GET_ACCOUNTS, appear only once in the message.
 */
package app.permission;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionLabelMapper extends Lambda implements Function1 {
    public static final PermissionLabelMapper INSTANCE = new PermissionLabelMapper();

    public PermissionLabelMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object str) {
        String str2 = (String) str;
        Intrinsics.checkNotNullParameter(str2, "it");
        // Matching is exact and case-sensitive on the whole name. A null name has already thrown
        // at the not-null check above.
        switch (str2) {
            // These share one literal: READ_SMS and RECEIVE_SMS; RECEIVE_MMS and RECEIVE_WAP_PUSH;
            // both location permissions and the location group; the camera permission and group;
            // and all calendar entries.
            case "android.permission.READ_SMS":
                return "\u8bfb\u53d6\u77ed\u4fe1";
            case "android.permission.READ_CALENDAR":
                return "\u65e5\u5386";
            case "android.permission.READ_CALL_LOG":
                return "\u8bfb\u53d6\u901a\u8bdd\u8bb0\u5f55";
            case "android.permission.ACCESS_FINE_LOCATION":
                return "\u4f4d\u7f6e";
            case "android.permission-group.CONTACTS":
                return "\u901a\u8baf\u5f55";
            case "android.permission.RECEIVE_WAP_PUSH":
                return "\u8bfb\u53d6\u5f69\u4fe1";
            case "android.permission-group.PHONE":
                return "\u7535\u8bdd";
            case "android.permission-group.CALENDAR":
                return "\u65e5\u5386";
            case "android.permission-group.CAMERA":
                return "\u76f8\u673a";
            case "android.permission.RECEIVE_MMS":
                return "\u8bfb\u53d6\u5f69\u4fe1";
            case "android.permission.RECEIVE_SMS":
                return "\u8bfb\u53d6\u77ed\u4fe1";
            // Breaks out to the shared storage label returned at the end, as the storage group and
            // WRITE_EXTERNAL_STORAGE also do.
            case "android.permission.READ_EXTERNAL_STORAGE":
                break;
            case "android.permission.ACCESS_COARSE_LOCATION":
                return "\u4f4d\u7f6e";
            case "android.permission.READ_PHONE_STATE":
                return "\u7535\u8bdd\u72b6\u6001";
            case "android.permission.SEND_SMS":
                return "\u53d1\u9001\u77ed\u4fe1";
            case "android.permission.CALL_PHONE":
                return "\u62e8\u6253\u7535\u8bdd";
            case "android.permission.WRITE_CONTACTS":
                return "\u901a\u8baf\u5f55";
            case "android.permission.CAMERA":
                return "\u76f8\u673a";
            case "android.permission.WRITE_CALENDAR":
                return "\u65e5\u5386";
            case "android.permission.WRITE_CALL_LOG":
                return "\u4fee\u6539\u901a\u8bdd\u8bb0\u5f55";
            case "android.permission.USE_SIP":
                return "\u89c6\u9891\u670d\u52a1";
            case "android.permission-group.LOCATION":
                return "\u4f4d\u7f6e";
            case "android.permission-group.STORAGE":
                break;
            case "android.permission.GET_ACCOUNTS":
                return "\u901a\u8baf\u5f55";
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                break;
            case "android.permission-group.MICROPHONE":
                return "\u9ea6\u514b\u98ce";
            case "android.permission-group.SMS":
                return "\u77ed\u4fe1\u606f";
            case "android.permission.RECORD_AUDIO":
                return "\u5f55\u97f3";
            case "android.permission.READ_CONTACTS":
                return "\u901a\u8baf\u5f55";
            // Any other name gives null, including any requested permission not listed here.
            // joinToString in PermissionResultHandler then writes that null as the text "null".
            default:
                return null;
        }
        // Storage permissions share one label
        return "SD\u5361\u5b58\u50a8";
    }
}
