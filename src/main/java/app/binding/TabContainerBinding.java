/*
 * Declares an abstract binding that exposes a TabLayout from its layout through final fields. A
 * subclass finds the views and passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabContainerBinding extends ViewDataBinding {
    
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabLayout bottomMenu;
    
    public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.bottomMenu = tabLayout;
    }
}
