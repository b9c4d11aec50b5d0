package ext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import timeutil.DateFormatHolder;

/**
 * Dates as the server sends them (ISO 8601 with offset, e.g. 2023-05-01T12:34:56Z) and as the app
 * shows them.
 */
public final class DateHelper {

    /** The server's date-time format, as sent by BannerRepository. */
    public static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ssX";

    /** The format of dates shown in lists. */
    public static final String DISPLAY_PATTERN = "yy-MM-dd HH:mm";

    /** Day-only format; two equal values mean the same day. */
    public static final String DAY_PATTERN = "yyyy-MM-dd";

    private DateHelper() {
    }

    /**
     * A server date as shown to the user, in the device's time zone. Null stays null; text that
     * does not parse is returned unchanged.
     */
    public static String formatDate(String text) {
        Date date = parseDate(text);
        if (date == null) {
            return text;
        }
        return format(DISPLAY_PATTERN).format(date);
    }

    /**
     * A server date, or null when the text is null, empty or does not parse.
     */
    public static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return format(SERVER_PATTERN).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Today's date in the device's time zone, e.g. 2024-03-09.
     */
    public static String today() {
        return format(DAY_PATTERN).format(new Date());
    }

    private static SimpleDateFormat format(String pattern) {
        Map<String, SimpleDateFormat> map = DateFormatHolder.formats.get();
        SimpleDateFormat format = map.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern);
            map.put(pattern, format);
        }
        return format;
    }
}
