package utils;

import android.R;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.io.IOException;

/**
 * Screen size, theme colour and the network-error test used before showing a no-internet view.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Width of the display in pixels, from the system resources, so no Context is needed.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * The theme's colorPrimary as an ARGB int; 0 when the theme does not set it or sets it to a
     * resource that is not a colour.
     */
    public static int getThemeColor(Context context) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)) {
            return 0;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0;
    }

    /**
     * True for failures of the connection itself (no route, DNS, timeout, reset), which OkHttp
     * and Retrofit report as IOException. HTTP error codes and parse errors are not network
     * errors.
     */
    public static boolean isNetworkError(Throwable throwable) {
        return throwable instanceof IOException;
    }
}
