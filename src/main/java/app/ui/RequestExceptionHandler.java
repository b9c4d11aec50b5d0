package app.ui;

import app.base.LoadingStateHelper;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RequestExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RequestViewModel viewModel;

    public RequestExceptionHandler(CoroutineExceptionHandler.Key key, RequestViewModel requestViewModel) {
        super(key);
        this.viewModel = requestViewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        // Loading is cleared before the error is posted. Mask 14 keeps the first false explicit
        // and defaults the rest.
        this.viewModel.setLoading(false);
        this.viewModel.postError(th);
    }
}
