/*
 * Adapts any LogWriter into a LogTarget that accepts every priority and tag and passes each write
 * through unchanged.
 */
package logging;

import java.util.Objects;

public class LoggerWrapper implements LogTarget {

    public final LogWriter delegate;

    public LoggerWrapper(LogWriter writer) {
        this.delegate = Objects.requireNonNull(writer);
    }

    @Override
    public void write(int level, String tag, String msg) {
        delegate.write(level, tag, msg);
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

}
