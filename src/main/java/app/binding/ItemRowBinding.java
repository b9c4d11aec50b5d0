/*
 * Binds a LinearLayout row of three texts and a view for QuadTextDividerBinding. It holds no
 * variables, so binding only locates the views by id and every pass just clears its pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;

/**
 * An implementation of {@link QuadTextDividerBinding} using data binding.
 */
public class ItemRowBinding extends QuadTextDividerBinding {
    /**
     * Slots 1 to 3 are texts and slot 4 is the view under the R.id.view constant; slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131363203, 1);
        VIEW_IDS.put(2131363202, 2);
        VIEW_IDS.put(2131363151, 3);
        VIEW_IDS.put(R.id.view, 4);
    }

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the order 3, 2, 1 and then 4, matching the superclass parameters rather
        // than slot order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1],
                (View) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts pending so the first scheduled pass runs and marks it clean.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the single bit and schedules a pass.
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
        // No variable ids are accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
