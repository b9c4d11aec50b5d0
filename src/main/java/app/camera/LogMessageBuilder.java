/*
 * Joins a prefix, a long value and a suffix in a new StringBuilder.
 */
package app.camera;

public final class LogMessageBuilder {

    public static StringBuilder buildMessage(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
