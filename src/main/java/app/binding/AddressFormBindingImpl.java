/*
 * Binds a layout whose nine views are found by ID and handed to the BaseFlowLayoutBinding parent.
 * It has no variables or observed fields, so binding work is limited to one flag. The constructor
 * maps the views, clears the root's tag, registers itself on the root and sets the initial-bind
 * flag before asking for a rebind. executeBindings then only clears that flag, and
 * hasPendingBindings reports true until it does.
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

public class AddressFormBindingImpl extends BaseFlowLayoutBinding {

    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slot 0 is the root, so the
     * values 1 to 9 must match the indexes cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362421, 1);
        sViewsWithIds.put(2131363201, 2);
        sViewsWithIds.put(2131363196, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(2131363197, 5);
        sViewsWithIds.put(2131362288, 6);
        sViewsWithIds.put(2131362103, 7);
        sViewsWithIds.put(2131362244, 8);
        sViewsWithIds.put(2131363195, 9);
    }

    // 0x1: initial bind
    public long dirtyFlags = -1L;

    public AddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is one more than the largest slot index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (me.telvevo.view.FlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // The flag must be set before requestRebind so that the scheduled pass finds pending
            // work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no variables to push into views, the pass only marks the binding clean.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
            return false;
    }
}
