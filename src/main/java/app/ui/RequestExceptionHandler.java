/*
 * Coroutine exception handler bound to one RequestViewModel. Any uncaught failure in a coroutine
 * launched with it clears that model's loading flag and then posts the throwable as an error.
 */
package app.ui;

import app.base.LoadingStateHelper;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class RequestExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RequestViewModel viewModel;

    public RequestExceptionHandler(CoroutineExceptionHandler.Key key, RequestViewModel requestViewModel) {
        super(key);
        this.viewModel = requestViewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        // The loading flag is cleared before the error is posted.
        this.viewModel.setLoading(false);
        this.viewModel.postError(th);
    }
}
