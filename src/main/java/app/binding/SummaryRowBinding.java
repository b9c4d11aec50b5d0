/*
 * Locates three text views in a LinearLayout row and passes them to TripleTextItemBinding. With no
 * variables or observed fields, each binding pass only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An implementation of {@link TripleTextItemBinding} using data binding.
 */
public class SummaryRowBinding extends TripleTextItemBinding {
    /**
     * Three view ids in slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(2131363203, 1);
        VIEW_IDS.put(2131363153, 2);
        VIEW_IDS.put(2131363145, 3);
    }

    public SummaryRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SummaryRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over in reverse order, 3, 2 and 1, to match the superclass parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Pending from the start so the first scheduled pass runs and marks it clean.
            this.dirtyFlags = 1L;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects all variable ids.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag; nothing else is bound.
            this.dirtyFlags = 0L;
        }
    }
}
