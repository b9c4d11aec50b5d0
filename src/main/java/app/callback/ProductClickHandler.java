package app.callback;

import android.view.View;

/**
 * Click listener used by the binding classes: it forwards a click to its callback together with
 * the fixed source id it was built with, so one binding can tell its clickable views apart.
 */
public final class ProductClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public ProductClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }

    /** Receives the source id given to the handler and the clicked view. */
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
