/*
 * Binds a layout whose only view is its root LinearLayout; with no variables or observed fields, a
 * binding pass only clears the pending flag that the constructor and invalidateAll set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An implementation of {@link RootOnlyBinding} using data binding.
 */
public class EmptyContainerBinding extends RootOnlyBinding {
    /**
     * Bit 0x2 marks a pending full rebind; the constructor replaces the initial -1 with it.
     */
    public long dirtyFlags = -1L;

    public EmptyContainerBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the single slot holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // Every variable id is rejected, so setting one reports false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags is what stops hasPendingBindings from reporting
            // true.
            this.dirtyFlags = 0L;
        }
    }
}
