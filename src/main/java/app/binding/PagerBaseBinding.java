/*
 * Abstract binding that only holds a ViewPager and its IndicatorLayout, as passed to the
 * constructor, for subclasses to use.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanviza.global.view.IndicatorLayout;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final ViewPager viewPager;
    public final IndicatorLayout indicator;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * localFieldCount goes straight to ViewDataBinding; PagerBinding passes 0.
     */
    public PagerBaseBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, IndicatorLayout indicator) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.indicator = indicator;
    }
}
