/*
 * Holds a logging tag fetched from LogUtil at class initialization; INSTANCE is declared null.
 */
package app.payment;

import com.adyen.checkout.core.log.LogUtil;

public final class PaymentTag {
    public static final PaymentTag INSTANCE = null;
    public static final String TAG;

    static {
        String tag = LogUtil.getTag();
        TAG = tag;
    }
}
