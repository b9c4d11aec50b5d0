/*
 * Binds a layout with a container and a TabLayout found by ID and passed to the
 * TabContainerBinding parent. It has no variables, so the only state is an initial-bind flag. The
 * constructor sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports true until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;

public class TabContainerBindingImpl extends TabContainerBinding {
    
    /**
     * Slot 0 is the root, slot 1 the container and slot 2 the TabLayout, matching the 3 entries
     * requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(2131361984, 2);
    }
    
    // 0x1: initial bind
    public long dirtyFlags = -1L;
    
    public TabContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    
    private TabContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TabLayout comes from slot 2 and the FrameLayout from slot 1, in the parent's
        // parameter order.
        super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[2],
            (android.widget.FrameLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind so that the scheduled pass sees pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push into views, so the pass only clears the flag.
            this.dirtyFlags = 0L;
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
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
