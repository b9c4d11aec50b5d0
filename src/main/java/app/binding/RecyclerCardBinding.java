package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with no variables or observed fields; it only exposes the list view.
 */
public class RecyclerCardBinding extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public RecyclerCardBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, sViewsWithIds));
    }

    private RecyclerCardBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R$id.dataBinding, this);
        synchronized (this) {
            // This is the single first-bind bit. g() stays true until d() clears it, and nothing
            // sets it again.
            this.dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object obj, int fieldId) {
        // The local field count is 0, so no change is ever reported here.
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

    static {
        // Slot 1 is found by view id; slot 0 is the root.
        sViewsWithIds.put(2131362089, 1);
    }
}
