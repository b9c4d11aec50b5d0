/*
 * Abstraction over loading images into views. The plain, GIF, circular and rounded variants each
 * take a context, a URL and a target ImageView. Long images instead go to a
 * SubsamplingScaleImageView, with a separate thumbnail view and an ImageLoadCallback.
 */
package image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.callback.ImageLoadCallback;

public interface ImageLoader {

    void loadImage(Context context, String url, ImageView imageView);

    void loadGifImage(Context context, String url, ImageView imageView);

    void loadLongImage(Context context, String url, ImageView thumbnailView, SubsamplingScaleImageView imageView, ImageLoadCallback callback);

    void loadCircleImage(Context context, String url, ImageView imageView);

    void loadRoundedImage(Context context, String url, ImageView imageView);

}
