/*
 * Abstract data-binding base for a screen with a tab strip under a title toolbar; a subclass
 * resolves the views and the constructor keeps the tab layout and toolbar as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.view.title.TitleToolbar;

public abstract class BaseTabLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    
    public BaseTabLayoutBinding(Object bindingComponent, View root, int i, FrameLayout container, TabLayout tabLayout, TitleToolbar toolbar) {
        super(bindingComponent,root,i);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public final TabLayout tabLayout;
    
    public final TitleToolbar toolbar;
}
