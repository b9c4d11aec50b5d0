/*
 * Android log adapter that reports every priority and tag as not loggable, so the logger prints
 * nothing through it.
 */
package app.logging;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class DisabledLogTree extends AndroidLogAdapter {

    public DisabledLogTree(FormatStrategy config) {
        super(config);
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }
}
