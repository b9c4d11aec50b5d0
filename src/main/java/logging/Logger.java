/*
 * Static shortcuts that send debug and error messages, formatted when arguments are given, through
 * one shared LogDispatcher with no exception attached.
 */
package logging;

import android.util.Log;

public final class Logger {

    public static LogDispatcher instance;

    static {
        instance = new LogDispatcher();
    }

    public static void d(String txt, Object... args) {
        LogDispatcher logDispatcher = instance;
        logDispatcher.logFormatted(Log.DEBUG, null, txt, args);
    }

    public static void error(String txt, Object... args) {
        LogDispatcher logDispatcher = instance;
        logDispatcher.logFormatted(Log.ERROR, null, txt, args);
    }
}
