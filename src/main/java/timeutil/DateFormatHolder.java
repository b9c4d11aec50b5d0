package timeutil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * SimpleDateFormat is not thread-safe, so each thread keeps its own formats, keyed by pattern.
 * Callers look the pattern up and put a new format in when it is missing.
 */
public final class DateFormatHolder {

    public static final ThreadLocal<Map<String, SimpleDateFormat>> formats =
            new ThreadLocal<Map<String, SimpleDateFormat>>() {
                @Override
                protected Map<String, SimpleDateFormat> initialValue() {
                    return new HashMap<>();
                }
            };

    private DateFormatHolder() {
    }
}
