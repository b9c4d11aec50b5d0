package com.lanviza.global.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable outcome made of an ok flag plus an optional payload and message. The payload or the
 * message may be null.
 */
public final class BoolExtra<T> {

    private final boolean ok;
    private final T extra;
    private final String message;

    public BoolExtra(boolean ok, T extra, String message) {
        this.ok = ok;
        this.extra = extra;
        this.message = message;
    }

    /** Kotlin callers leave the message, or the payload and the message, out. */
    public BoolExtra(boolean ok, T extra) {
        this(ok, extra, null);
    }

    public BoolExtra(boolean ok) {
        this(ok, null, null);
    }

    public final T getExtra() {
        return extra;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean getOk() {
        return this.ok;
    }

    // Default-arguments constructor: bit 2 drops extra, bit 4 drops message
    public BoolExtra(boolean ok, Object extra, String message, int mask, DefaultConstructorMarker marker) {
        this(ok, (T)((mask & 2) != 0 ? null : extra), (mask & 4) != 0 ? null : message);
    }
}
