package ui.preview;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Where a media preview reads the media it pages through.
 */
public final class PreviewSource {
    private PreviewSource() {
    }

    /**
     * Supplies the media list shown by the preview; it may return a live list, so the preview
     * sees later changes to it.
     */
    public interface ItemsProvider {
        List<LocalMedia> getItems();
    }
}
