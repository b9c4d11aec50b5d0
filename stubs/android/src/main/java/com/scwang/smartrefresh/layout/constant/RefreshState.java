// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the real library:
// the state of a refresh layout, reduced to the three states this stand-in can be in.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /** Idle: neither refreshing nor loading more. */
    None,
    /** A refresh was started and finishRefresh() has not been called yet. */
    Refreshing,
    /** A load-more was started and finishLoadMore() has not been called yet. */
    Loading
}
