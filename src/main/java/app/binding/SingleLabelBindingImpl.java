/*
 * Builds the single label binding from its view tree, with no data expressions. One mapped id
 * fills slot 1 with the label, and the root FrameLayout fills slot 0. A dirty-flag word guarded by
 * the instance lock marks pending rebinds, which executeBindings clears without touching the
 * label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLabelBindingImpl extends SingleLabelBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Maps the label's view id to slot 1.
        VIEW_ID_MAP.put(2131362561, 1);
    }

    public SingleLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }
    /**
     * The root in slot 0 is cast to FrameLayout, so the layout's root element must be a
     * FrameLayout or a subclass.
     */
    private SingleLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // A first pass is marked pending until executeBindings runs.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingLocaleLayoutDirection) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flags.
            this.dirtyFlags = 0;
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

}
