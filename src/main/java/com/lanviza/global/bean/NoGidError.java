package com.lanviza.global.bean;

import defaults.KotlinDefaultMarker;

import java.io.IOException;

/**
 * IOException whose message is "no gid" when built without arguments.
 */
public final class NoGidError extends IOException {
    public NoGidError() {
        this((String) null, 1, (KotlinDefaultMarker) null);
    }

    public NoGidError(String message) {
        super(message);
    }

    // Default-arguments constructor: bit 1 uses the default message
    public NoGidError(String message, int mask, KotlinDefaultMarker marker) {
        this((mask & 1) != 0 ? "no gid" : message);
    }
}
