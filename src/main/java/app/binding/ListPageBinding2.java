/*
 * Abstract holder for a list page with a toolbar, a pull-to-refresh container, a content frame, a
 * RecyclerView and an empty-state layout. The constructor receives these views from a generated
 * subclass and keeps them in final fields. It also accepts an error view and a plain View, which
 * it does not store.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListPageBinding2 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TitleToolbar titleToolbar;

    static {
        NONE = 0;
    }

    /**
     * The parameter order must match the argument order in the subclass's super call. Two of the
     * seven views are accepted here but not kept.
     */
    public ListPageBinding2(Object region, View area, int holderId, 
            EmptyLayout emptylayout, ErrorView errorview, 
            RecyclerView recyclerview, SmartRefreshLayout smartrefreshlayout, 
            FrameLayout framelayout, TitleToolbar titletoolbar, View view) {
        super(region, area, holderId);
        this.emptyLayout = emptylayout;
        this.recyclerView = recyclerview;
        this.refreshLayout = smartrefreshlayout;
        this.contentFrame = framelayout;
        this.titleToolbar = titletoolbar;
    }

}
