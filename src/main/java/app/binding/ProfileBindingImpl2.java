/*
 * Binds a layout whose eight non-root views are found by ID and passed to the ProfileBinding3
 * parent. It has no variables or observed fields, so binding work is one flag. The constructor
 * maps the views, clears the root's tag, registers itself on the root and sets the initial-bind
 * flag before asking for a rebind. executeBindings only clears the flag, and hasPendingBindings
 * reports true until it does.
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

public class ProfileBindingImpl2 extends ProfileBinding3 {
    
    /**
     * Maps view IDs to slots 1 to 8; slot 0 is the root, giving the 9 entries requested from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362423, 1);
        sViewsWithIds.put(2131363179, 2);
        sViewsWithIds.put(2131363202, 3);
        sViewsWithIds.put(2131363173, 4);
        sViewsWithIds.put(2131362532, 5);
        sViewsWithIds.put(2131362478, 6);
        sViewsWithIds.put(2131362605, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    
    // 0x1: initial bind
    public long dirtyFlags = -1L;
    
    public ProfileBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    
    private ProfileBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameter order; for example, slot 1 becomes the
        // avatar and slot 5 the RecyclerView.
        super(bindingComponent, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
            (android.widget.LinearLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
            (android.view.View) bindings[8]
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
            // There are no variables, so the pass only marks the binding clean.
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
