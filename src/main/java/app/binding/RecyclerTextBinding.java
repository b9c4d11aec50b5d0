/*
 * Binding for a layout with several root views. It maps views across the whole root array and
 * takes the title and list from the resulting slots. Beyond that it holds a one-bit dirty flag
 * that executeBindings clears without writing any view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTextBinding extends RecyclerLabelBinding {
    public long dirtyFlags = -1L;

    public RecyclerTextBinding(DataBindingComponent bindingComponent, View[] root) {
        // No id table is given, so only slots 0 and 1 are read: slot 0 is the title and slot 1 the
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerTextBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root, so the array must hold at least one view; setRootTag
        // below tags each root with this binding.
        super(bindingComponent, root[0], 0, (RecyclerView) bindings[1], (TextView) bindings[0]);
        this.itemList.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
