// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the real library.
package com.scwang.smartrefresh.layout.listener;

/** One listener for both refresh and load-more. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
