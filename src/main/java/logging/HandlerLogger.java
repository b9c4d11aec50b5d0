/*
 * Moves log writing off the calling thread. write posts each message as a Message, with the level
 * as what and the text as obj. FileWriteHandler later appends that text to a numbered series of
 * CSV files on the looper it was built with. Files are named logs_0.csv, logs_1.csv and so on, and
 * a new file is started once the newest one reaches the size limit. The handler processes messages
 * one at a time on its looper.
 */
package logging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Objects;

public class HandlerLogger implements LogSink {

    public final Handler handler;

    public HandlerLogger(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void write(int level, String tag, String msg) {
        // Rejects a null message on the caller's thread, before anything is queued.
        Objects.requireNonNull(msg);
        handler.sendMessage(handler.obtainMessage(level, msg));
    }

    public static class FileWriteHandler extends Handler {

        /**
         * Directory to log to
         */
        public final String logDir;

        /**
         * Maximum size allowed for a single log file (in bytes).
         */
        public final int maxFileSize;

        public FileWriteHandler(Looper looper, String logDir, int maxFileSize) {
            super(Objects.requireNonNull(looper));
            Objects.requireNonNull(logDir);
            this.logDir = logDir;
            this.maxFileSize = maxFileSize;
        }

        @Override
        public void handleMessage(Message msg) {
            // obj holds the text that write posted.
            String toLog = (String) msg.obj;

            File logDir = new File(Objects.requireNonNull(this.logDir));

            // The result of mkdirs is not checked. If the folder still does not exist, opening the
            // FileWriter throws, and the catch below handles it.
            if (!logDir.exists()) {
                logDir.mkdirs();
            }

            // Find the first unused log file name; keep appending to the last existing file while it is below the size limit
            File long_api = new File(logDir, String.format("%s_%s.csv", "logs", 0));
            File last = null;
            // Example: if logs_0.csv and logs_1.csv exist, the loop ends with last = logs_1.csv
            // and long_api = logs_2.csv.
            for (int index = 1; long_api.exists(); index++) {
                last = long_api;
                long_api = new File(logDir, String.format("%s_%s.csv", "logs", index));
            }
            // With no existing file, writing starts at logs_0.csv. Otherwise the newest file is
            // reused while it is under maxFileSize, and the next unused name is used once it
            // reaches the limit.
            if (last == null || last.length() >= maxFileSize) {
                last = long_api;
            }

            FileWriter writer = null;

            try {
                // true opens the file in append mode, so earlier entries stay in place.
                writer = new FileWriter(last, true);
                writer.append(Objects.requireNonNull(toLog));
                writer.flush();
                writer.close();
            } catch (IOException e) {
                if (writer != null) {
                    try {
                        try {
                            writer.flush();
                        } finally {
                            writer.close();
                        }
                    } catch (IOException ignored) {

                    }
                }
            }
        }
    }
}
