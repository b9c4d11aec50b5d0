/*
 * Receives the outcome of a Facebook share and writes a debug log line for cancel, error and
 * success alike, without passing the result or error on.
 */
package app.ui.dialog2;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

import logging.Logger;

public final class ShareCallback implements FacebookCallback<Sharer.Result> {
    @Override
    public void onCancel() {
        Logger.d("mll share :onCancel");
    }

    @Override
    public void onError(FacebookException error) {
        Logger.d("mll share :onError");
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        Logger.d("mll share :onSuccess");
    }
}
