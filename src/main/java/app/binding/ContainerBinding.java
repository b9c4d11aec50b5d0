/*
 * Binds a layout whose root is a ConstraintLayout holding one FrameLayout, found by R.id.container
 * and passed to FrameBinding's constructor. No variables are declared and nothing is observed, so
 * rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.paypal.pyplcheckout.R;

public class ContainerBinding extends FrameBinding {

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseArray = viewIds = new SparseIntArray();
        sparseArray.put(R.id.container, 1);
    }

    public long dirtyFlags = -1;

    public ContainerBinding(DataBindingComponent component, View v) {
        // Two slots: 0 for the root and 1 for the view whose id is R.id.container.
        this(component, v, ViewDataBinding.mapBindings(component, v, 2, null, viewIds));
    }

    private ContainerBinding(DataBindingComponent component, View v, Object[] bindings) {
        // The cast assumes the layout root is a ConstraintLayout; clearing its plain tag does not
        // affect the keyed dataBinding tag set next, which is what getBinding reads.
        super(component, v, 0, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
            if(dirtyFlags != 0L) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag without updating any view, so hasPendingBindings reports false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
