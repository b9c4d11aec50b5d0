/*
 * Declares the abstract binding for the fragment_shop layout. It holds final references to the
 * title, pager, tab, refresh, toolbar and card views of that layout, plus the HomeViewModel
 * variable a subclass reads when it binds. inflate goes through DataBindingUtil, which creates the
 * concrete subclass registered for that layout. setViewModel is left to the subclass so that
 * assigning the model can also mark dirty flags and schedule a rebind. The constructor only stores
 * the views it is given; the subclass locates them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.R;
import com.lanviza.global.ui.shop.CollectionCardLayout;
import com.lanviza.global.ui.shop.CollectionGridCardLayout;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.global.view.cycle.CycleViewPager;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.shop.HomeViewModel;

public abstract class CollectionBinding2 extends ViewDataBinding {
    
    @Nullable
    public final TextView titleView;
    
    @Nullable
    public final ViewPager2 viewPager;
    
    @Nullable
    public final CollectionGridCardLayout gridCardLayout;
    
    @Nullable
    public final EmptyLayout emptyLayout;
    
    @Nullable
    public final IndicatorLayout indicatorLayout;
    
    @Nullable
    public final CycleViewPager cycleViewPager;
    
    @Nullable
    public final TabLayout tabLayout;
    
    @Nullable
    public final CollectionCardLayout collectionCardLayout;
    
    @Nullable
    public final SmartRefreshLayout refreshLayout;
    
    @Nullable
    public final FrameLayout contentFrame;
    
    @Nullable
    public final TitleToolbar toolbar;
    
    @Nullable
    public final CollectionCardLayout featuredCardLayout;
    
    /**
     * Meant to be set through setViewModel, because the subclass reads it at the start of each
     * binding pass. Assigning the field directly would not trigger a rebind.
     */
    @Nullable
    public HomeViewModel mViewModel;
    
    /**
     * Each view argument is stored exactly as passed, so a null argument leaves the matching field
     * null. That is why every field carries a nullable annotation.
     */
    public CollectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, ViewPager2 viewPager, CollectionGridCardLayout gridCardLayout,
        EmptyLayout emptyLayout, IndicatorLayout indicatorLayout, CycleViewPager cycleViewPager,
        TabLayout tabLayout, CollectionCardLayout collectionCardLayout,
        SmartRefreshLayout refreshLayout, FrameLayout contentFrame, TitleToolbar toolbar,
        CollectionCardLayout featuredCardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.gridCardLayout = gridCardLayout;
        this.emptyLayout = emptyLayout;
        this.indicatorLayout = indicatorLayout;
        this.cycleViewPager = cycleViewPager;
        this.tabLayout = tabLayout;
        this.collectionCardLayout = collectionCardLayout;
        this.refreshLayout = refreshLayout;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.featuredCardLayout = featuredCardLayout;
    }
    
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @NonNull
    public static CollectionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shop, root, attachToRoot);
    }
}
