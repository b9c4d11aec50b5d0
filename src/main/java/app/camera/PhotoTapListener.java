package app.camera;

import android.view.View;

import com.luck.picture.lib.photoview.OnViewTapListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.shop.ProductListFragment;
import com.lanviza.global.ui.msg.NotificationsActivity;
import ui.preview.PreviewPagerAdapter;

/**
 * One listener class for three targets, picked by the constructor: a tap on a preview photo
 * reports the action to the adapter's callback; the product list pages its collection on both
 * refresh and load-more; the notifications list reloads its first page on refresh and asks for
 * the next page on load-more.
 */
public final class PhotoTapListener implements OnViewTapListener, OnRefreshLoadMoreListener {
    public final int kind;
    public final Object target;

    public PhotoTapListener(PreviewPagerAdapter adapter) {
        kind = 0;
        target = adapter;
    }

    public PhotoTapListener(ProductListFragment fragment) {
        kind = 1;
        target = fragment;
    }

    public PhotoTapListener(NotificationsActivity activity) {
        kind = 2;
        target = activity;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        PreviewPagerAdapter adapter = (PreviewPagerAdapter) target;
        if (adapter.getCallback() != null) {
            adapter.getCallback().onAction();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (kind == 1) {
            ((ProductListFragment) target).loadCollection();
        } else {
            ((NotificationsActivity) target).loadPage(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (kind == 1) {
            ((ProductListFragment) target).loadCollection();
        } else {
            ((NotificationsActivity) target).loadPage(false);
        }
    }
}
