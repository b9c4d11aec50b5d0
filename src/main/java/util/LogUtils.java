package util;

import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * Text helpers for the logging dispatcher.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Full stack trace of t as text. A chain that holds an UnknownHostException gives "", so
     * offline failures do not flood the log.
     */
    public static String stackTraceOf(Throwable t) {
        if (t == null) {
            return "";
        }
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
