/*
 * Caches LogUtil's tag once at class load; Kotlin's null check throws if getTag() returns null.
 */
package app.tag;

import com.adyen.checkout.core.log.LogUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LogTag {
    public static final String tag;

    static {
        String value = LogUtil.getTag();
        Intrinsics.checkNotNullExpressionValue(value, "getTag()");
        tag = value;
    }
}
