/*
 * Gives a log target that sends every message through a LogFormatter whose writer appends text
 * files in a "logger" folder on external storage. The constructor fills in any date, date format
 * or writer that the builder lacks. Its writer is a HandlerLogger whose handler runs on a newly
 * started background thread, so file I/O does not block the code that logs. isLoggable accepts
 * every priority and tag.
 */
package logging;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileLogger implements LogTarget {

    public final LogWriter delegate;

    public FileLogger() {
        String tag = null;
        LogFormatter.Builder builder = new LogFormatter.Builder(tag);
        if (builder.date == null) {
            builder.date = new Date();
        }

        if (builder.dateFormat == null) {
            builder.dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.UK);
        }
        if (builder.writer == null) {
            // For example, "/storage/emulated/0" becomes "/storage/emulated/0/logger".
            String absoluteSd = Environment.getExternalStorageDirectory().getAbsolutePath();
            StringBuilder stringBuilder = new StringBuilder(absoluteSd);
            stringBuilder.append(File.separatorChar);
            stringBuilder.append("logger");
            String logDir = stringBuilder.toString();
            HandlerThread thread = new HandlerThread("AndroidFileLogger." + logDir);
            // The thread has to be started before getLooper is called: getLooper returns null for
            // a thread that is not running, and FileWriteHandler rejects a null looper.
            thread.start();
            // 500 * 1024 = 512000 bytes, the size at which writing moves on to a new file.
            Handler handler = new HandlerLogger.FileWriteHandler(thread.getLooper(), logDir, 500 * 1024);
            builder.writer = new HandlerLogger(handler);
        }
        this.delegate = new LogFormatter(builder, tag);
    }

    @Override
    public void write(int priority, String tag, String msg) {
        delegate.write(priority, tag, msg);
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }
}
