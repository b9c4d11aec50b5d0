package handlers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.JumpUtils;

/**
 * Play button of a preview page: hands the item to the picker's custom video player when one is
 * set, otherwise opens the picker's video screen on the given path.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final LocalMedia media;
    public final String path;
    public final ViewGroup container;
    public final int kind;

    public ImageClickListener(LocalMedia media, String path, ViewGroup container, int kind) {
        this.media = media;
        this.path = path;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (PictureSelectionConfig.customVideoPlayCallback != null) {
            PictureSelectionConfig.customVideoPlayCallback.startPlayVideo(media);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(PictureConfig.EXTRA_PREVIEW_VIDEO, true);
        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, path);
        JumpUtils.startPictureVideoPlayActivity(container.getContext(), bundle, PictureConfig.PREVIEW_VIDEO_CODE);
    }
}
