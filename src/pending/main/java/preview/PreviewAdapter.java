/*
 * Feeds a RecyclerView with media thumbnails for a preview strip. Each row shows a round image
 * loaded through the configured image loader. It also shows a tint for items flagged in selection
 * mode, a border for selected items, an edit badge when an edited copy exists, and a play badge
 * for video items. Clicks go to a PreviewItemClickListener built with the adapter, the holder and
 * the position. The adapter reads the public items list as it is.
 */
package preview;

import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import config.AppConfig;
import config.MediaUris;
import extras.ExtraConfig;
import graphics.BlendColorFilter;
import graphics.BlendModeType;
import image.loader.ImageLoader;
import media.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder> {

    public final AppConfig config;
    public List<LocalMedia> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;


    public PreviewAdapter(AppConfig config) {
        this.config = config;
    }


    /**
     * Returns null only when the list is empty; a position past the end of a non-empty list
     * throws. onBindViewHolder uses the result without a null check.
     */
    public LocalMedia getItem(int position) {
        return items.size() > 0 ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder viewHolder, int i) {
        LocalMedia media = getItem(i);
        // Items in selection mode get a half-white tint, others a transparent one. SRC_ATOP
        // applies the tint only over the image's own pixels.
        int colorRes = ContextCompat.getColor(viewHolder.itemView.getContext(), media.selectionMode
                ? R.color.picture_color_half_white
                : R.color.picture_color_transparent);
        ColorFilter colorFilter = BlendColorFilter.create(colorRes, BlendModeType.SRC_ATOP);
        // Both branches show the border exactly when the item is selected; selectionMode does not
        // change the result.
        if (media.selected && media.selectionMode) {
            viewHolder.borderView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.borderView.setVisibility(media.selected ? View.VISIBLE : View.GONE);
        }
        String url = media.path;
        // The edited path is used only when the edited flag is set and the path is non-empty.
        // Otherwise the original path loads and the badge is hidden.
        if (media.edited && !TextUtils.isEmpty(media.editedPath)) {
            url = media.editedPath;
            viewHolder.editorView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editorView.setVisibility(View.GONE);
        }
        viewHolder.imageView.setColorFilter(colorFilter);
        //加载图片
        if (config != null) {
            ImageLoader imageLoader = AppConfig.imageLoader;
            if (imageLoader != null) {
                imageLoader.loadCircleImage(viewHolder.itemView.getContext(), url, viewHolder.imageView);
            }
        }
        viewHolder.playView.setVisibility(MediaUris.isVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
        // A new listener is created on each bind and captures the position the row had at that
        // moment.
        viewHolder.itemView.setOnClickListener(new PreviewItemClickListener(this, viewHolder, i));
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout parameters, but the view is not attached, because
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_wechat_preview_gallery, viewGroup, false);
        return new PreviewViewHolder(itemView);
    }


    public interface OnItemClickListener {

    }


    /**
     * Looks up the four child views once, so each bind can reuse them.
     */
    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, playView, editorView;
        public View borderView;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            playView = itemView.findViewById(R.id.ivPlay);
            editorView = itemView.findViewById(R.id.ivEditor);
            borderView = itemView.findViewById(R.id.viewBorder);

            ExtraConfig extra = AppConfig.extra;
        }
    }
}
