/*
 * Abstract binding holding an empty-state layout, a container, a tab layout, a search toolbar and
 * a view pager, stored exactly as passed to its constructor for subclasses to use.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.view.title.SearchToolbar;
import com.lanviza.library.holder.EmptyLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final EmptyLayout emptyLayout;
    public final FrameLayout container;
    public final TabLayout tabLayout;
    public final SearchToolbar searchToolbar;
    public final ViewPager viewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The empty-state view arrives as the emptyView parameter and is kept in the emptyLayout
     * field.
     */
    public TabsBaseBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayout emptyView, FrameLayout container, TabLayout tabLayout, SearchToolbar searchToolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyView;
        this.container = container;
        this.tabLayout = tabLayout;
        this.searchToolbar = searchToolbar;
        this.viewPager = viewPager;
    }
}
