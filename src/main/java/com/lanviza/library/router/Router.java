package com.lanviza.library.router;

/**
 * A route to one screen, as handed out by {@link RouterProvider#get}. Extras are collected with
 * {@link #putExtra} and the screen is opened with {@link #startActivity}.
 */
public abstract class Router {

    /**
     * Stores an extra for the screen to be opened. Returns this router so calls can be chained.
     */
    public abstract Router putExtra(String key, Object value);

    /**
     * Opens {@code target}. A request code of -1 opens it without waiting for a result; any
     * request code of 0 or more opens it for a result.
     */
    public abstract void startActivity(Class<?> target, int requestCode);
}
