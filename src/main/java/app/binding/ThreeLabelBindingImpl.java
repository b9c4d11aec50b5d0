/*
 * Builds the three-label binding from its view tree, with no data expressions. Three mapped ids
 * fill slots 1 to 3, and the root LinearLayout fills slot 0. A dirty-flag word guarded by the
 * instance lock marks pending rebinds, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreeLabelBindingImpl extends ThreeLabelBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 1, 2 and 3 receive these ids in order; the constructor reads them in reverse.
        VIEW_ID_MAP.put(2131363133, 1);
        VIEW_ID_MAP.put(2131363124, 2);
        VIEW_ID_MAP.put(2131363145, 3);
    }

    public ThreeLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three labels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }
    private ThreeLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomImage comes from slot 3, emptyLayout from slot 2 and topImage from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
