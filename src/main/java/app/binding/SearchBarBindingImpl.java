/*
 * Maps four view ids to slots, hands those views to SearchBarBinding2 and tags the root with
 * itself. No variables exist, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SearchBarBindingImpl extends SearchBarBinding2 {

    /**
     * Four ids fill slots 1 to 4; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = viewIds = new SparseIntArray();
        sparseArray.put(2131362461, 1);
        sparseArray.put(2131362389, 2);
        sparseArray.put(2131362168, 3);
        sparseArray.put(2131362796, 4);
    }

    public long dirtyFlags = -1;

    public SearchBarBindingImpl(DataBindingComponent component, View v) {
        // Five slots: the root plus the four mapped ids.
        this(component, v, ViewDataBinding.mapBindings(component, v, 5, null, viewIds));
    }

    private SearchBarBindingImpl(DataBindingComponent component, View v, Object[] bindings) {
        // Slot 3 becomes closeButton, slot 2 searchInput, slot 1 leftContainer and slot 4
        // rightContainer.
        super(component, v, 0, (ImageButton) bindings[3], (EditText) bindings[2], (LinearLayout) bindings[1],
                (LinearLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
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

    /**
     * Reports true from construction until the first executeBindings clears the flag, and again
     * after each invalidateAll.
     */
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
