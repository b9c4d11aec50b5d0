package app.feed;

import java.io.File;
import java.util.Objects;

/**
 * Downloads the URL as a file. ImageSaveListener then copies that file into the photo folder.
 */
public final class ImagePreloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ui.preview.PreviewPagerAdapter owner;
    public final androidx.fragment.app.FragmentActivity activity;
    public final String url;

    public ImagePreloadAction(ui.preview.PreviewPagerAdapter imageOwner, androidx.fragment.app.FragmentActivity activity, String str) {
        super(0);
        this.owner = imageOwner;
        this.activity = activity;
        this.url = str;
    }

    @Override
    public Object invoke() {
        ui.preview.PreviewPagerAdapter imageOwner = this.owner;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        String str = this.url;
        Objects.requireNonNull(imageOwner);
        com.bumptech.glide.RequestBuilder<File> request = com.bumptech.glide.Glide.with(activity).asFile().load(str).listener(new ImageSaveListener(imageOwner, activity));
        // Integer.MIN_VALUE for width and height asks Glide for the original size, so the saved
        // copy is not downscaled.
        request.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
        return kotlin.Unit.INSTANCE;
    }
}
