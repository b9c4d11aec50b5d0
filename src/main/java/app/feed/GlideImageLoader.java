/*
 * Supplies the picture selector library's ImageEngine with Glide-backed loaders. Each method
 * builds one Glide request from the context and URL and sends it either straight into an ImageView
 * or into one of two custom targets. RoundedBitmapTarget rounds the corners of folder thumbnails.
 * LongImageTarget decides for each bitmap whether to show it in the plain ImageView or in the
 * zoomable SubsamplingScaleImageView, and reports loading state to the selector's callback. A
 * shared instance is kept in the static field, which PictureLauncher fills lazily.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GlideImageLoader implements ImageEngine {

    /**
     * Target for folder thumbnails: instead of setting the decoded bitmap directly, it wraps the
     * bitmap in a rounded drawable built with the context's resources.
     */
    public static final class RoundedBitmapTarget extends BitmapImageViewTarget {
        public final ImageView imageView;
        public final Context context;

        public RoundedBitmapTarget(ImageView imageView, Context context) {
            super(imageView);
            this.imageView = imageView;
            this.context = context;
        }

        @Override
        protected void setResource(Bitmap bitmap) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
            // The radius of 8 is in pixels of the bitmap, which the request has already cropped to
            // a square.
            drawable.setCornerRadius(8.0f);
            this.imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Target for full previews that holds both the normal ImageView and the long-image view, and
     * shows one of them once a bitmap arrives.
     */
    public static final class LongImageTarget extends ImageViewTarget {
        public final ImageView imageView;
        public final OnImageCompleteCallback callback;
        public final SubsamplingScaleImageView longImageView;

        public LongImageTarget(ImageView imageView, final OnImageCompleteCallback callback, SubsamplingScaleImageView longImageView) {
            super(imageView);
            this.imageView = imageView;
            this.callback = callback;
            this.longImageView = longImageView;
        }

        @Override
        protected void setResource(Object o) {
            Bitmap bitmap = (Bitmap) o;
            boolean isLong;
            // Loading is hidden before any check, so a null bitmap still ends the loading state
            // but leaves both views as they were.
            OnImageCompleteCallback callback = this.callback;
            if (callback != null) {
                callback.onHideLoading();
            }
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Images more than three times taller than wide go to the long-image view
                if (width > 0 && height > 0 && height > width * 3) {
                    isLong = true;
                } else {
                    isLong = false;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a long image shows only the long view
                // and a normal one shows only the ImageView. Example: 1000 by 3001 pixels is long,
                // but 1000 by 3000 is not, because the test is strictly greater.
                this.longImageView.setVisibility(isLong ? 0 : 8);
                this.imageView.setVisibility(isLong ? 8 : 0);
                if (isLong) {
                    // Turns on quick scale, pinch zoom and panning, with a 100 ms double-tap zoom,
                    // before the bitmap is handed over.
                    this.longImageView.setQuickScaleEnabled(true);
                    this.longImageView.setZoomEnabled(true);
                    this.longImageView.setPanEnabled(true);
                    this.longImageView.setDoubleTapZoomDuration(100);
                    this.longImageView.setMinimumScaleType(2);
                    this.longImageView.setDoubleTapZoomDpi(2);
                    // The initial state has scale 0, centre point (0,0) and orientation 0; the
                    // return skips the plain setImageBitmap below.
                    this.longImageView.setImage(ImageSource.bitmap(bitmap), null, new ImageViewState(0.0f, new PointF(0, 0), 0));
                    return;
                }
                this.imageView.setImageBitmap(bitmap);
            }
        }

        @Override
        public void onLoadStarted(Drawable drawable) {
            // The superclass runs first so Glide's placeholder handling happens, and then the
            // selector's callback is told that a load began.
            super.onLoadStarted(drawable);
            if (this.callback != null) {
                // The callback itself checks that the load is for the item at the current
                // position, so a load for another item does nothing.
                this.callback.onShowLoading();
            }
        }

        @Override
        public void onLoadFailed(Drawable drawable) {
            // Same as onLoadStarted, except the callback hides the loading state.
            super.onLoadFailed(drawable);
            if (this.callback != null) {
                this.callback.onHideLoading();
            }
        }
    }

    /**
     * Shared instance, created lazily by PictureLauncher under a lock on this class and installed
     * as the selector's image engine.
     */
    public static GlideImageLoader instance;

    public GlideImageLoader() {
    }

    /**
     * The marker argument is ignored; this builds the same object as the no-argument constructor.
     */
    public GlideImageLoader(DefaultConstructorMarker marker) {
    }

    @Override
    public void loadImage(Context context, String str, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        // Loads as a Drawable with no size override, so Glide sizes the result to the view.
        Glide.with(context).asDrawable().load(str).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String str, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Folder covers use a 180 by 180 override, a centre crop and then a 0.5 size multiplier,
        // so the bitmap is decoded at about 90 by 90 before rounding. The placeholder resource
        // shows until the bitmap arrives.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(str).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(2131231404));
        request.into(new RoundedBitmapTarget(imageView, context));
    }

    @Override
    public void loadImage(Context context, String str, ImageView imageView, SubsamplingScaleImageView longImage, OnImageCompleteCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        // Full previews load as a Bitmap at Glide's default size, so LongImageTarget can measure
        // width and height before it chooses a view.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(str);
        request.into(new LongImageTarget(imageView, callback, longImage));
    }

    public void loadAsGifImage(Context context, String str, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Without asBitmap, Glide's default drawable path is used, so animated GIFs can play in
        // the view.
        Glide.with(context).load(str).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String str, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Grid cells are a 200 by 200 centre crop into the ImageView, with the same placeholder as
        // folder covers.
        Glide.with(context).load(str).override(200, 200).centerCrop().apply(new RequestOptions().placeholder(2131231404)).into(imageView);
    }
}
