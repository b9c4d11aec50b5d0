/*
 * Signals a missing gid as an IOException, with "no gid" as the message when none is given.
 */
package com.lanviza.global.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;

public final class NoGidError extends IOException {
    public NoGidError() {
        // Mask 1 selects the default message, so the null passed here is ignored.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public NoGidError(String message) {
        super(message);
    }

    // Default-arguments constructor: bit 1 uses the default message
    public NoGidError(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "no gid" : message);
    }
}
