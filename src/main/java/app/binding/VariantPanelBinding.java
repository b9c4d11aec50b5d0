/*
 * Binds a ConstraintLayout panel of four text views, a button and a list found by id. It has no
 * variables and no observable fields, so only construction or invalidateAll set its single dirty
 * bit. executeBindings clears that bit without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class VariantPanelBinding extends TextRecyclerBinding {
    /**
     * Six view ids mapped to slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public VariantPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0, then 1 to 6 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VariantPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: the list is slot 3, the third and fourth text views are
        // slots 4 and 5, and the button is slot 6.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[5], (Button) bindings[6], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
            // Sets only bit 1; hasPendingBindings reports true until the next executeBindings
            // clears it.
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

    static {
        sViewsWithIds.put(2131362598, 1);
        sViewsWithIds.put(2131362601, 2);
        sViewsWithIds.put(2131362714, 3);
        sViewsWithIds.put(2131362602, 4);
        sViewsWithIds.put(2131362603, 5);
        sViewsWithIds.put(2131362604, 6);
    }
}
