/*
 * Supplies a preview source with the new-post adapter's item list. The list is read from the
 * adapter on each getItems call, so it returns whatever list the adapter holds at that moment.
 */
package app.planet.detail;

import com.lanviza.global.ui.planet.activity.NewPostActivity;

import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;
import ui.preview.PreviewSource;

public final class NewPostItemsProvider implements PreviewSource.ItemsProvider {
    public final NewPostActivity this$0;

    public NewPostItemsProvider(NewPostActivity newPostActivity) {
        this.this$0 = newPostActivity;
    }

    @Override
    public List<LocalMedia> getItems() {
        return this.this$0.getAdapter().items;
    }
}
