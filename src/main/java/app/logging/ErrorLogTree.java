/*
 * Disk log adapter that lets through only entries at or above the Logger.ERROR priority.
 */
package app.logging;

import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;

public final class ErrorLogTree extends DiskLogAdapter {

    @Override
    public boolean isLoggable(int priority, String tag) {
        return priority >= Logger.ERROR;
    }
}
