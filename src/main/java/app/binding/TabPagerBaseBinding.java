/*
 * Abstract base for a tabbed pager screen binding that holds a ViewPager2, a PopConstraintLayout,
 * a TabLayout, an upload progress bar and a title toolbar as public final fields. Subclasses pass
 * the mapped views to the constructor. The static inflate method builds the binding from the
 * fragment_planet layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.R;
import com.lanviza.global.ui.planet.view.PopConstraintLayout;
import com.lanviza.global.ui.planet.view.UpPostProgressBar;
import com.lanviza.global.view.title.TitleToolbar;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final PopConstraintLayout constraintLayout;
    public final TabLayout tabLayout;
    public final UpPostProgressBar progressBar;
    /** The same view as progressBar; the planet screen's post-upload code reads it under this name. */
    public final UpPostProgressBar postProgress;
    public final TitleToolbar toolbar;
    public static final int DEFAULT_INDEX = 0;


    public TabPagerBaseBinding( Object bindingComponent,  View root, int localFieldCount, ViewPager2 viewPager, PopConstraintLayout constraintLayout, TabLayout tabLayout, UpPostProgressBar progressBar, TitleToolbar toolbar, View dividerView) {
        super(bindingComponent, root, localFieldCount);

        this.viewPager = viewPager;
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        // Both fields are assigned the same argument, so code using either name reaches one view.
        this.postProgress = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TabPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic in its return type, so the binding it creates for
        // fragment_planet is returned typed as this class. attachToRoot decides whether the
        // inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_planet, root, attachToRoot);
    }
}
