package com.lanviza.library.router;

import android.content.Context;

import java.util.Objects;

/**
 * Hands out a new router for every navigation.
 */
public final class RouterProvider {

    private RouterProvider() {
    }

    /**
     * A new router that opens screens from {@code context}. An activity context (or a wrapper
     * around one) is needed to get results back.
     */
    public static Router get(Context context) {
        Objects.requireNonNull(context, "context");
        return new ActivityRouter(context);
    }
}
