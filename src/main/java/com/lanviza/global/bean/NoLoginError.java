package com.lanviza.global.bean;

import defaults.KotlinDefaultMarker;

/**
 * Extends Throwable directly, so catch (Exception) blocks do not catch it. Its default message is
 * "no login".
 */
public final class NoLoginError extends Throwable {
    public NoLoginError() {
        this((String) null, 1, (KotlinDefaultMarker) null);
    }

    public NoLoginError(String message) {
        super(message);
    }

    // Default-arguments constructor: bit 1 uses the default message
    public NoLoginError(String message, int mask, KotlinDefaultMarker marker) {
        this((mask & 1) != 0 ? "no login" : message);
    }
}
