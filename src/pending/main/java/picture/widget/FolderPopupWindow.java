/*
 * A full-width PopupWindow that lists media folders in a vertical RecyclerView, with arrow
 * drawables taken from AppConfig or the theme. setFolders feeds the adapter and sizes the list,
 * and getFolder reads a folder back by position. showAsDropDown and dismiss swap the arrow
 * drawable and fade the background view in or out. arrowView is not assigned in this class, so the
 * owner must set it before showing or dismissing, because both paths dereference it.
 */
package picture.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.j_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import java.util.List;

import adapter.FolderAdapter;
import config.AppConfig;
import entity.MediaFolder;
import app.listeners.ScreenClickListener;
import screen.ScreenUtils;
import style.UiStyle;
import theme.ThemeResolver;

/**
 * @desc: 相册文件夹弹窗
 */
public class FolderPopupWindow extends PopupWindow {
    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    public final AppConfig config;
    public final int maxListHeight;
    public final int accentColor;
    public final View contentView;
    public ImageView arrowView;
    public View backgroundView;
    public RecyclerView folderList;
    public boolean dismissing = false;
    public FolderAdapter folderAdapter;
    public Drawable upArrow, downArrow;

    public FolderPopupWindow(Context context) {
        super();
        this.context = context;
        UiStyle uiStyle = AppConfig.uiStyle;
        this.config = AppConfig.Holder.INSTANCE;
        this.accentColor = config.accentColor;
        contentView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // When config.wechatStyle is set, fixed icons are used and both the configured and theme
        // icons are ignored.
        if (config.wechatStyle) {
            upArrow = ContextCompat.getDrawable(context, R.drawable.picture_icon_wechat_up);
            downArrow = ContextCompat.getDrawable(context, R.drawable.picture_icon_wechat_down);
        } else {
            int upResId = config.arrowUpIcon;
            // Zero is never a valid Android resource id, so DEFAULT_VALUE means no icon was
            // configured. In that case the theme attribute, with its fallback drawable, is used
            // instead.
            if (upResId != DEFAULT_VALUE) {
                upArrow = ContextCompat.getDrawable(context, upResId);
            } else {
                upArrow = ThemeResolver.resolveDrawable(context, R.attr.picture_arrow_up_icon, R.drawable.picture_icon_arrow_up);
            }
            int downResId = config.arrowDownIcon;
            if (downResId != DEFAULT_VALUE) {
                downArrow = ContextCompat.getDrawable(context, downResId);
            } else {
                downArrow = ThemeResolver.resolveDrawable(context, R.attr.picture_arrow_down_icon, R.drawable.picture_icon_arrow_down);
            }
        }
        // For example, on a 2000-pixel-tall screen the list is capped at 1200 pixels.
        maxListHeight = (int) (ScreenUtils.getScreenHeight(context) * 0.6);
        backgroundView = contentView.findViewById(R.id.rootViewBg);
        folderAdapter = new FolderAdapter(config);
        folderList = contentView.findViewById(R.id.folder_list);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        folderList.setLayoutManager(manager);
        folderList.setAdapter(folderAdapter);
        contentView.findViewById(R.id.rootView);
        backgroundView.setOnClickListener(new ScreenClickListener(this));
    }

    public void setFolders(List<MediaFolder> folders) {
        FolderAdapter folderAdapter = this.folderAdapter;
        folderAdapter.accentColor = accentColor;
        folderAdapter.folders = folders;
        folderAdapter.notifyDataSetChanged();
        // Up to 8 folders the list wraps its content; with 9 or more it is fixed at maxListHeight
        // and scrolls. folders must not be null, since its size is read.
        folderList.getLayoutParams().height = folders.size() > 8 ? maxListHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public MediaFolder getFolder(int position) {
        // Returns null for an empty list or for a position at or past the end. A negative position
        // is not filtered and goes straight to get.
        if (folderAdapter.folders.size() > 0 && position < folderAdapter.folders.size()) {
            return folderAdapter.folders.get(position);
        }
        return null;
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        backgroundView.animate().alpha(0).setDuration(50).start();
        arrowView.setImageDrawable(downArrow);
        j_2.U(arrowView, false);
        // The flag is raised only around super.dismiss, so a dismiss triggered from inside it
        // returns at once without repeating the fade and arrow swap.
        dismissing = true;
        super.dismiss();
        dismissing = false;
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API 24 the window is placed with showAtLocation at the anchor's bottom edge in
            // window coordinates, with x 0, instead of the default drop-down placement.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0,
                        location[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            dismissing = false;
            arrowView.setImageDrawable(upArrow);
            j_2.U(arrowView, true);
            // The fade-in waits 250 ms and then runs for 250 ms, while dismiss fades out in 50 ms.
            backgroundView.animate().alpha(1).setDuration(250).setStartDelay(250).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
