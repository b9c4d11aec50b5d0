package ui.preview;

import android.view.View;

import app.feed.ImagePreloadAction;
import app.ui.dialog2.ActionDialog;

/**
 * Long press on a preview image: shows the save-image dialog (kept in the adapter's selector); its action
 * downloads the page's image and copies it into the photo folder.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final PreviewPagerAdapter adapter;
    public final String path;

    public LongPressListener(PreviewPagerAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public boolean onLongClick(View view) {
        // A new dialog each time, so its action saves the image of the page pressed.
        adapter.setSelector(new ActionDialog(adapter.getContext(), new ImagePreloadAction(adapter, adapter.getContext(), path)));
        adapter.getSelector().show();
        return true;
    }
}
