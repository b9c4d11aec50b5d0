/*
 * Caches TagFactory's tag in a static field at class load; BottomSheetShowListener logs its
 * warning under it.
 */
package app.dialog;

import logging.TagFactory;
import runtime.Intrinsics;

public final class DialogLogTag {
    public static final String tag;

    static {
        String value = TagFactory.getTag();
        Intrinsics.checkNotNullExpressionValue(value, "getTag()");
        tag = value;
    }
}
