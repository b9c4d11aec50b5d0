/*
 * Base binding for the planet page layout. It holds the banner, indicator, scroll view, refresh
 * layout, recycler view, empty layout and root constraint layout. Its static inflate builds the
 * binding from R.layout.fragment_titlelist and lets DataBindingUtil supply the concrete class for
 * that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.R;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.ui.planet.view.PlanetBannerView;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PlanetPageBinding extends ViewDataBinding {

    public static final int NO_VARIABLE = 0;

    public final PlanetBannerView banner;
    public final EmptyLayout emptyLayout;
    public final IndicatorLayout indicator;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout rootLayout;

    public PlanetPageBinding(Object bc, View root, int localFieldCount, PlanetBannerView banner, EmptyLayout emptyLayout, ErrorView errorLayout, IndicatorLayout indicator, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, ConstraintLayout rootLayout) {
        // The base class receives the component, root and observed-field count first; the views
        // are then stored in final fields and never reassigned.
        super(bc, root, localFieldCount);
        this.banner = banner;
        this.emptyLayout = emptyLayout;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PlanetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, and a null root inflates it
        // without a parent. DataBindingUtil returns the binding generated for that layout, typed
        // to the declared return class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_titlelist, root, attachToRoot);
    }
}
