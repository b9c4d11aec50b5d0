/*
 * Opens the full-screen image viewer for a post's pictures when one is tapped. Each stored key is
 * turned into a URL through OssManager and wrapped in a LocalMedia, and the whole list starts
 * LookImageActivity at the tapped position.
 */
package app.planet.detail;

import com.lanviza.global.ui.planet.activity.LookImageActivity;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import app.ui2.OssManager;
import com.luck.picture.lib.entity.LocalMedia;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ImagePreviewLambda extends Lambda<Unit> implements Function2<String, Integer, Unit> {

    @Override
    public Unit invoke(String item, Integer position) {
        // The item string is not used; only the position picks the first image shown, e.g. tapping
        // the second of three opens index 1.
        int index =  position;
        ArrayList<LocalMedia> images= new ArrayList<LocalMedia>();
        for (String key : imageUrls) {
            LocalMedia $this$apply = new LocalMedia();
            $this$apply.setPath(OssManager.INSTANCE.buildUrl(key, 0, true));
            images.add($this$apply);
        }
        LookImageActivity.start(activity, images, index, false, true);
        return Unit.INSTANCE;
    }

    public final List<String> imageUrls;

    public final PlanetDetailsActivity activity;

    public ImagePreviewLambda(List<String> list, PlanetDetailsActivity planetDetailsActivity) {
        // Arity 2 matches Function2.
        super(2);
        this.imageUrls = list;
        this.activity = planetDetailsActivity;
    }
}
