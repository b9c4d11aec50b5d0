/*
 * Binds one picked-media cell in the new-post image grid. It picks a path from the media's crop
 * and original flags and uses that path only to choose between a fixed image resource and a real
 * preview. A real preview is loaded with Glide as a bitmap from the media's real path. Each bind
 * also sets a ViewClickListener on the cell for the activity.
 */
package app.planet.detail;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanviza.global.ui.planet.activity.NewPostActivity;

import java.io.File;

import app.binding.ImageBinding;
import app.click.ViewClickListener;
import adapter.BindingItem;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPostItemBinder extends Lambda implements Function1 {
    public final NewPostActivity $this_run;

    public NewPostItemBinder(NewPostActivity newPostActivity) {
        super(1);
        this.$this_run = newPostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String path;
        BindingItem bindingItem = (BindingItem) obj;
        Intrinsics.checkNotNullParameter(bindingItem, "it");
        LocalMedia localMedia = (LocalMedia) bindingItem.data;
        // A cell with null data is left untouched, without a click listener.
        if (localMedia != null) {
            NewPostActivity newPostActivity = this.$this_run;
            // Pick the cropped, compressed or original path depending on the media state
            if (!localMedia.isCut() || localMedia.isOriginal()) {
                if (!localMedia.isOriginal()) {
                    if (localMedia.isCut() && localMedia.isOriginal()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                } else {
                    path = localMedia.getCompressPath();
                }
            } else {
                path = localMedia.getCutPath();
            }
            // A content-scheme path is re-parsed only when the media is neither cut nor original.
            // The result is used only for the emptiness test below.
            String uri = (!PictureMimeType.isContent(path) || localMedia.isCut() || localMedia.isOriginal()) ? path : Uri.parse(path).toString();
            // A null or empty path shows the fixed drawable instead of loading anything.
            if (TextUtils.isEmpty(uri)) {
                ((ImageBinding) bindingItem.getBinding()).image.setImageResource(2131689548);
            } else {
                ImageView imageView = ((ImageBinding) bindingItem.getBinding()).image;
                Intrinsics.checkNotNullExpressionValue(imageView, "it.getBinding().image");
                // A real path that is a content URI is parsed as is. Any other path is treated as
                // a file and wrapped with Uri.fromFile.
                Uri fromFile = PictureMimeType.isContent(localMedia.getRealPath()) ? Uri.parse(localMedia.getRealPath()) : Uri.fromFile(new File(localMedia.getRealPath()));
                Intrinsics.checkNotNullParameter(imageView, "<this>");
                Glide.with(imageView).asBitmap().load(fromFile).placeholder(0).into(imageView);
            }
            // The listener is set on every bind so a recycled cell refers to its current item.
            bindingItem.itemView.setOnClickListener(new ViewClickListener(newPostActivity, bindingItem));
        }
        return Unit.INSTANCE;
    }
}
