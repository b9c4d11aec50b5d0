// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the real library.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the layout starts loading the next page. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
