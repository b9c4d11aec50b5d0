/*
 * Describes a loading state with a fixed loading flag and optional text, plus two mutable extras:
 * whether it may be cancelled and an attached coroutine Job.
 */
package com.lanviza.library.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Job;

public final class LoadingData {

    private final boolean loading;

    private final CharSequence text;

    private boolean cancelable;

    private Job job;

    public LoadingData(boolean loading, CharSequence text) {
        this.loading = loading;
        this.text = text;
        // Cancelable starts true on every construction path, because the other constructor
        // delegates here.
        cancelable = true;
    }

    /**
     * Default-argument constructor: when bit 2 of mask is set, the passed text is ignored and null
     * is used instead, so mask 2 gives null text and mask 0 keeps the text.
     */
    public LoadingData(boolean loading, CharSequence text, int mask, DefaultConstructorMarker marker) {
        this(loading, (mask & 2) != 0 ? null : text);
    }

    public final boolean getCancelable() {
        return this.cancelable;
    }

    public final Job getJob() {
        return this.job;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setJob(Job job) {
        this.job = job;
    }
}
