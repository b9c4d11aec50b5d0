/*
 * Holds a logging tag fetched once from LogUtil during static initialization.
 */
package app.payment;

import com.adyen.checkout.core.log.LogUtil;

public final class ActivityTag {
    public static final String TAG;

    static {
        String tag = LogUtil.getTag();
        TAG = tag;
    }
}
