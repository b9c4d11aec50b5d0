package app.feed;

import java.io.File;
import java.util.Objects;

/**
 * Downloads the URL as a file. ImageSaveListener then copies that file into the photo folder.
 */
public final class ImagePreloadAction extends be.l_2 implements ae.a_2 {
    public final ImageOwner owner;
    public final androidx.fragment.app.q_2 activity;
    public final String url;

    public ImagePreloadAction(ImageOwner imageOwner, androidx.fragment.app.q_2 activity, String str) {
        super(0);
        this.owner = imageOwner;
        this.activity = activity;
        this.url = str;
    }

    @Override
    public Object invoke() {
        ImageOwner imageOwner = this.owner;
        androidx.fragment.app.q_2 activity = this.activity;
        String str = this.url;
        Objects.requireNonNull(imageOwner);
        com.bumptech.glide.j_2<File> request = com.bumptech.glide.c_2.d(activity).n().R(str).O(new ImageSaveListener(imageOwner, activity));
        com.bumptech.glide.k_2 requestManager = request.G;
        // Integer.MIN_VALUE for width and height asks Glide for the original size, so the saved
        // copy is not downscaled.
        request.M(new a6.f_2<>(requestManager, Integer.MIN_VALUE, Integer.MIN_VALUE), null, request, d6.e_2.a);
        return qd.p_2.a;
    }
}
