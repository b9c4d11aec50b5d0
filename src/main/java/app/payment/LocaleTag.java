/*
 * Holds a logging tag fetched from LogUtil when the class initializes; INSTANCE is declared null.
 */
package app.payment;

import com.adyen.checkout.core.log.LogUtil;

public final class LocaleTag {
    public static final LocaleTag INSTANCE = null;
    public static final String TAG;

    static {
        String tag = LogUtil.getTag();
        TAG = tag;
    }
}
