/*
 * Holds typed references to a refreshable list screen, the root ConstraintLayout, a
 * SmartRefreshLayout wrapping a RecyclerView, an EmptyLayout and a FrameLayout container, and
 * inflates R.layout.fragment_user_other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.R;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final FrameLayout container;
    public final EmptyLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;

    /**
     * In RefreshListBindingImpl3, rootLayout is the same view as the binding root, because slot 0
     * is passed for it.
     */
    public RefreshListBinding3(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout rootLayout, EmptyLayout emptyLayout, ErrorView errorView,
                                  TextView titleText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.container = container;
    }

    /**
     * Takes a parent so a fragment can inflate against its container. attachToRoot false keeps the
     * view detached while still using root's layout params, as Fragment onCreateView expects.
     */
    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_other, root, attachToRoot);
    }
}
