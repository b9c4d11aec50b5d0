/*
 * Sends each message to Logcat through Log.println at the given priority; a null tag becomes
 * "NO_TAG" and a null message throws.
 */
package app.camera;

import android.util.Log;

import java.util.Objects;

import logging.LogSink;

public class LogcatLogger implements LogSink {
    public LogcatLogger(int i) {
    }

    @Override // logging.LogSink
    public void write(int priority, String tag, String message) {
        Objects.requireNonNull(message);
        if (tag == null) {
            tag = "NO_TAG";
        }
        Log.println(priority, tag, message);
    }
}
