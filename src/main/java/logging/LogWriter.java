package logging;

/**
 * Receives one formatted log message with its priority and tag.
 */
public interface LogWriter {
    void write(int priority, String tag, String msg);
}
