package utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display metrics, so no Context is needed.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
