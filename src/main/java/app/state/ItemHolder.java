/*
 * Process-wide holder of one shared, mutable list of LocalMedia, reached through the static
 * instance.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;

public class ItemHolder {
    public static final ItemHolder instance = new ItemHolder();
    public List<LocalMedia> items = new ArrayList<>();
}
