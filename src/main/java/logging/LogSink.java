package logging;

/**
 * A destination that receives one log message with its priority and tag.
 */
public interface LogSink {

    void write(int priority, String tag, String msg);
}
