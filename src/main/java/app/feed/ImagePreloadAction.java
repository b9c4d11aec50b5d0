/*
 * Zero-argument action that downloads the image at url as a file through Glide. It attaches
 * ImageSaveListener, which copies the cached file into the gallery once it is ready. The owner
 * must be non-null or invoke throws.
 */
package app.feed;

import java.io.File;
import java.util.Objects;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.preview.PreviewPagerAdapter;

public final class ImagePreloadAction extends Lambda implements Function0 {
    public final PreviewPagerAdapter owner;
    public final FragmentActivity activity;
    public final String url;

    public ImagePreloadAction(PreviewPagerAdapter imageOwner, FragmentActivity activity, String str) {
        super(0);
        this.owner = imageOwner;
        this.activity = activity;
        this.url = str;
    }

    @Override
    public Object invoke() {
        PreviewPagerAdapter imageOwner = this.owner;
        FragmentActivity activity = this.activity;
        String str = this.url;
        Objects.requireNonNull(imageOwner);
        RequestBuilder<File> request = Glide.with(activity).asFile().load(str).listener(new ImageSaveListener(imageOwner, activity));
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the file is fetched at full size with no
        // view target.
        request.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
        return Unit.INSTANCE;
    }
}
