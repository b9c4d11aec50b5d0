/*
 * Coroutine exception handler registered under CoroutineExceptionHandler's key. It hands each
 * uncaught coroutine exception to the owning activity's handleError and ignores the return value.
 */
package com.lanviza.global.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseActivity activity;

    public ErrorHandler(CoroutineExceptionHandler.Key key, BaseActivity activity) {
        super(key);
        this.activity = activity;
    }

    @Override
    public void handleException(final CoroutineContext context, final Throwable throwable) {
        activity.handleError(throwable);
    }
}
