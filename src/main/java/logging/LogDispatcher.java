/*
 * Sends one log call to every registered LogTarget that accepts its priority and tag. logFormatted
 * takes a one-shot tag from a thread-local, applies String.format only when arguments are given,
 * and passes the result to log. log adds any exception's stack trace to the message and
 * substitutes placeholder text when the message is empty. Both methods are synchronized on the
 * dispatcher, so targets receive calls one at a time.
 */
package logging;

import util.LogUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
public class LogDispatcher {

    /**
     * Set per thread for the next call only; logFormatted removes it once read.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    public final List<LogTarget> targets = new ArrayList<>();


    synchronized public void log(int priority, String tag, String msg, Throwable t) {
        // For example, "save failed" with an exception becomes "save failed : " followed by the
        // stack trace.
        if (t != null && msg != null) {
            msg += (" : " + LogUtils.stackTraceOf(t));
        }
        if (t != null && msg == null) {
            msg = LogUtils.stackTraceOf(t);
        }
        if (LogUtils.isEmpty(msg)) {
            msg = "Empty/NULL log message";
        }
        for (LogTarget logTarget : targets) {
            if (logTarget.isLoggable(priority, tag)) {
                logTarget.write(priority, tag, msg);
            }
        }
    }

    public final synchronized void logFormatted(int level, Throwable t, String format, Object... args) {
        format = Objects.requireNonNull(format);
        String tag = this.tag.get();
        if (tag != null) {
            this.tag.remove();
        }
        // Without arguments the format string is logged as is, so any % characters in it are not
        // interpreted.
        if (args != null && args.length != 0) {
            format = String.format(format, args);
        }
        log(level, tag, format, t);
    }

}
