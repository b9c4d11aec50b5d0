package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding built over several root views instead of one. It has no variables and nothing to
 * observe.
 */
public class RecyclerTextBinding extends RecyclerLabelBinding {
    public long dirtyFlags = -1L;

    public RecyclerTextBinding(androidx.databinding.e_2 bindingComponent, View[] root) {
        // No id table is passed, so both slots must come from the given roots.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 2, null));
    }

    private RecyclerTextBinding(androidx.databinding.e_2 bindingComponent, View[] root, Object[] bindings) {
        // The first root view becomes the binding's root. The title is slot 0 and the list is slot
        // 1.
        super(bindingComponent, root[0], 0, (RecyclerView) bindings[1], (TextView) bindings[0]);
        this.itemList.setTag((Object) null);
        this.titleText.setTag((Object) null);
        r(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
