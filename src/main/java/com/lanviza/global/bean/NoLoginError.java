/*
 * Signals that no user is logged in, with the message defaulting to "no login".
 */
package com.lanviza.global.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Extends Throwable directly, so a catch block for Exception does not catch it.
 */
public final class NoLoginError extends Throwable {
    public NoLoginError() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public NoLoginError(String message) {
        super(message);
    }

    // Default-arguments constructor: bit 1 uses the default message
    public NoLoginError(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "no login" : message);
    }
}
