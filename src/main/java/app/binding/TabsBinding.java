/*
 * Binds a tabbed layout that has no variables. The constructor locates the toolbar, empty view,
 * tabs, pager and container by id, passes them to TabsBaseBinding, tags the root with this binding
 * and requests one rebind. executeBindings only clears the dirty flag, so tabs and pages are set
 * up outside this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.SearchToolbar;
import com.lanviza.library.holder.EmptyLayout;

public class TabsBinding extends TabsBaseBinding{

    /**
     * Slot 0 is the root ConstraintLayout, so six slots are requested for five ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.empty_view, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.container, 5);
    }
    /**
     * Nonzero means a rebind is pending; the constructor and invalidateAll set it to 1 and
     * executeBindings sets it to 0, which is all that hasPendingBindings checks.
     */
    public long dirtyFlags = -1L;

    public TabsBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0, (EmptyLayout) bindings[2], (FrameLayout) bindings[5], (TabLayout) bindings[3], (SearchToolbar) bindings[1],
                (ViewPager) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused and false is returned.
        return false;
    }
}
