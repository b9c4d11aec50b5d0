package logging;

/**
 * A log destination that LogDispatcher asks about each message before it writes.
 */
public interface LogTarget {

    void write(int priority, String tag, String msg);

    boolean isLoggable(int priority, String tag);
}
