/*
 * Holds typed references to a screen with a toolbar and a pull-to-refresh list, the TitleToolbar,
 * a SmartRefreshLayout, its RecyclerView and an EmptyLayout, and inflates
 * R.layout.activity_order_list to create one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final EmptyLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TitleToolbar toolbar;

    /**
     * Stores each view unchecked; a view the subclass did not find leaves its field null.
     */
    public ListToolbarBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Builds the binding with no parent, so the caller attaches getRoot() itself. DataBindingUtil
     * chooses the concrete binding class for the layout.
     */
    @NonNull
    public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order_list, null, false);
    }
}
