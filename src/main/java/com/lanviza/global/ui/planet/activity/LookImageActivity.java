/*
 * Previews a list of LocalMedia in a pager. start passes the list, start position and delete and
 * save flags as extras, and onCreate reads them into fields before touching the binding. Inflating
 * the binding builds the adapter through the presenter lazy, fills it with the images and moves
 * the pager to the position. On finish, the adapter's current media list is returned as the
 * activity result.
 */
package com.lanviza.global.ui.planet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.PreviewBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.lanviza.global.ui.BaseActivity;

import app.click.ViewClickListener;

import com.luck.picture.lib.config.PictureSelectionConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.planet.detail.LookImagePageListener;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.feed.GlideImageLoader;

import com.luck.picture.lib.entity.LocalMedia;

import ui.preview.PreviewPagerAdapter;

import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import com.lanviza.library.router.RouterResult;


public final class LookImageActivity extends BaseActivity implements PreviewPagerAdapter.Callback {
    public static final int FLAGS;
    /**
     * These fields are filled in onCreate; both lazies read them, so they must be set before the
     * binding is first accessed.
     */
    public ArrayList<LocalMedia> imageList;
    public boolean isDeleteEnabled;
    public boolean isSaveEnabled;
    public int position;
    /**
     * isSaveEnabled is read once, when the adapter is created, and later changes have no effect.
     */
    public final Lazy presenter = LazyKt.lazy(new Function0<PreviewPagerAdapter>() {
        @Override
        public final PreviewPagerAdapter invoke() {
            PictureSelectionConfig config = PictureSelectionConfig.getInstance();
            // shared image loader, created once with double-checked locking
            if (GlideImageLoader.instance == null) {
                synchronized (GlideImageLoader.class) {
                    if (GlideImageLoader.instance == null) {
                        GlideImageLoader.instance = new GlideImageLoader(null);
                    }
                }
            }
            // Set before the adapter is constructed, so the shared loader is in PictureSelectionConfig by then.
            PictureSelectionConfig.imageEngine = GlideImageLoader.instance;
            Intrinsics.checkNotNullExpressionValue(config, "config");
            // The activity is passed as the first argument and again as the third, since this
            // class implements PreviewPagerAdapter.Callback.
            return new PreviewPagerAdapter(LookImageActivity.this, config, LookImageActivity.this, LookImageActivity.this.isSaveEnabled);
        }
    });
    public final Lazy binding = LazyKt.lazy(new Function0<PreviewBaseBinding>() {
        @Override
        public final PreviewBaseBinding invoke() {
            LayoutInflater layoutInflater = LookImageActivity.this.getLayoutInflater();
            int flags = PreviewBaseBinding.DEFAULT_INDEX;
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            PreviewBaseBinding inflate = (PreviewBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558452, null, false, component);
            final LookImageActivity lookImageActivity = LookImageActivity.this;
            inflate.toolbar.addEndIcon(2131689543, new BackClickHandler(lookImageActivity));
            // 8 is View.GONE and 0 is View.VISIBLE, so the delete control shows only when deletion
            // was enabled.
            inflate.titleText.setVisibility(!lookImageActivity.isDeleteEnabled ? 8 : 0);
            inflate.titleText.setOnClickListener(new ViewClickListener(lookImageActivity, inflate));
            TextView subtitleText = inflate.subtitleText;
            // Converts the zero-based position for display: position 2 with 5 images reads "3/5",
            // and a null list gives "3/null" because String.valueOf receives a null Integer.
            int current = lookImageActivity.position + 1;
            ArrayList list = lookImageActivity.imageList;
            subtitleText.setText(current + "/" + String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
            PreviewPagerAdapter adapter = lookImageActivity.getPresenter();
            ArrayList<LocalMedia> images = lookImageActivity.imageList;
            Objects.requireNonNull(adapter);
            // With no list extra the adapter's media list is left as is.
            if (images != null) {
                adapter.getMedia().clear();
                adapter.getMedia().addAll(images);
            }
            inflate.previewPager.setAdapter(lookImageActivity.getPresenter());
            // Set after setAdapter so the pager has items to move to.
            inflate.previewPager.setCurrentItem(lookImageActivity.position);
            inflate.previewPager.addOnPageChangeListener(new LookImagePageListener(lookImageActivity, inflate));
            return inflate;
        }
    });

    static {
        FLAGS = 0;
    }

    /**
     * The extra keys must match those read in onCreate; the 1 is forwarded to startActivity, and
     * the caller gets the router's result.
     */
    public static final RouterResult start(Context context, List<? extends LocalMedia> list, int i, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityRouter router = (ActivityRouter) RouterProvider.get(context);
        router.putExtra("key_list", list);
        router.putExtra("key_position", i);
        router.putExtra("key_isdel", z);
        router.putExtra("key_issave", z2);
        router.startActivity(LookImageActivity.class, 1);
        return router.result;
    }

    public final PreviewPagerAdapter getPresenter() {
        return (PreviewPagerAdapter) this.presenter.getValue();
    }

    @Override
    public void finish() {
        // Assumes getMedia returns an ArrayList, or the cast throws; whatever the adapter holds
        // now, including any edits, is what gets returned.
        ArrayList<LocalMedia> mediaList = (ArrayList) getPresenter().getMedia();
        Intent intent = new Intent();
        // The caller must read the result with exactly this key.
        intent.putParcelableArrayListExtra("lockimage_resilt", mediaList);
        // -1 is Activity.RESULT_OK, and it is set before super.finish so the result is delivered.
        setResult(-1, intent);
        super.finish();
    }

    @Override
    public void onAction() {
        // Goes through onBackPressed, so the result is still attached in finish whenever that path
        // ends the activity.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing extras default to position 0 and both flags false, while the list stays null.
        this.imageList = getIntent().getParcelableArrayListExtra("key_list");
        this.position = getIntent().getIntExtra("key_position", 0);
        this.isDeleteEnabled = getIntent().getBooleanExtra("key_isdel", false);
        this.isSaveEnabled = getIntent().getBooleanExtra("key_issave", false);
        // The first binding access happens only after the fields are set, and it inflates the
        // views and builds the adapter.
        setContentView(((PreviewBaseBinding) this.binding.getValue()).getRoot());
    }
}
