package logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import android.text.TextUtils;
import android.util.Log;
import util.LogUtils;

/**
 * Turns each message into one CSV line (epoch millis, date text, level, tag, message) and hands it
 * to the builder's writer. Line breaks inside the message become " <br> " so a message stays on
 * one line.
 */
public class LogFormatter implements LogWriter {

    private static final String NEW_LINE = System.getProperty("line.separator");
    private static final String NEW_LINE_REPLACEMENT = " <br> ";
    private static final String SEPARATOR = ",";

    public final Date date;
    public final SimpleDateFormat dateFormat;
    public final LogSink writer;
    public final String tag;

    /**
     * Collects the parts; FileLogger fills every field left null before building.
     */
    public static class Builder {
        public Date date;
        public SimpleDateFormat dateFormat;
        public LogSink writer;
        public String tag;

        public Builder(String tag) {
            this.tag = tag;
        }
    }

    public LogFormatter(Builder builder, String tag) {
        this.date = builder.date;
        this.dateFormat = builder.dateFormat;
        this.writer = builder.writer;
        this.tag = tag;
    }

    @Override
    public void write(int priority, String onceOnlyTag, String message) {
        String tag = formatTag(onceOnlyTag);
        date.setTime(System.currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        builder.append(date.getTime());
        builder.append(SEPARATOR).append(dateFormat.format(date));
        builder.append(SEPARATOR).append(levelName(priority));
        builder.append(SEPARATOR).append(tag);
        if (message.contains(NEW_LINE)) {
            message = message.replaceAll(NEW_LINE, NEW_LINE_REPLACEMENT);
        }
        builder.append(SEPARATOR).append(message);
        builder.append(NEW_LINE);
        writer.write(priority, tag, builder.toString());
    }

    /**
     * A one-off tag different from the fixed tag is joined to it as "tag-onceOnlyTag".
     */
    private String formatTag(String onceOnlyTag) {
        if (!LogUtils.isEmpty(onceOnlyTag) && !TextUtils.equals(this.tag, onceOnlyTag)) {
            return this.tag + "-" + onceOnlyTag;
        }
        return this.tag;
    }

    private static String levelName(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            default:
                return "UNKNOWN";
        }
    }
}
