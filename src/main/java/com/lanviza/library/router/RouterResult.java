package com.lanviza.library.router;

import android.app.Activity;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result handle of a screen opened for a result. A listener attached right after
 * {@link ActivityRouter#startActivity} is called once, when that screen finishes with
 * {@link Activity#RESULT_OK}. A cancelled screen calls nothing.
 */
public final class RouterResult {

    public Listener listener;

    /**
     * Receives the data the opened screen returned; it may be null when the screen set
     * RESULT_OK without an intent.
     */
    public interface Listener {
        void onActivityResult(Intent data);
    }

    /**
     * Kotlin form of setting {@link #listener}: block runs with the returned data on RESULT_OK.
     */
    public RouterResult onSuccess(Function1<? super Intent, Unit> block) {
        listener = block::invoke;
        return this;
    }

    void dispatch(int resultCode, Intent data) {
        Listener listener = this.listener;
        if (resultCode == Activity.RESULT_OK && listener != null) {
            listener.onActivityResult(data);
        }
    }
}
