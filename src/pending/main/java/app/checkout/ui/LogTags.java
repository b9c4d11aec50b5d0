/*
 * Holds a tag fetched once from TagFactory at class initialization.
 */
package app.checkout.ui;

import t3.TagFactory;

public final class LogTags {
    public static final String tag = TagFactory.getTag();
}
