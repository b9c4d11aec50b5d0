/*
 * Callback for one loaded page: its items, the page index, and whether more pages follow.
 */
package app.callback;

import java.util.List;

public interface ListLoadListener<T> {

    void onLoaded(List<T> data, int pageIndex, boolean hasMore);
}
