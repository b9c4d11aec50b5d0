/*
 * Abstract base for a searchable list screen binding that holds an empty-state layout, a
 * RecyclerView, a SmartRefreshLayout and a search toolbar as public final fields. Subclasses map
 * these views from their layout and pass them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.view.title.SearchToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    public final EmptyLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final  SearchToolbar searchToolbar;

    public static final int DEFAULT_INDEX = 0;


    public SearchListBaseBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,  SearchToolbar searchToolbar) {
        super(bindingComponent, root, localFieldCount);

        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchToolbar = searchToolbar;

        return;

    }
}
