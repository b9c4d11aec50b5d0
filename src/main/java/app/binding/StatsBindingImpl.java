/*
 * Places four TextViews by id with mapBindings; the constructor passes them to StatsBinding and
 * tags the root with itself. The rebind cycle only clears a dirty flag, because no variables
 * exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class StatsBindingImpl extends StatsBinding {

    /**
     * Four ids map to slots 1 to 4; slot 0 stays for the root.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = viewIds = new SparseIntArray();
        sparseArray.put(2131363203, 1);
        sparseArray.put(2131363151, 2);
        sparseArray.put(2131363166, 3);
        sparseArray.put(2131363189, 4);
    }

    public long dirtyFlags = -1;

    public StatsBindingImpl(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 5, null, viewIds));
    }

    private StatsBindingImpl(DataBindingComponent component, View v, Object[] bindings) {
        // The order is rotated: slots 2, 3 and 4 become firstText, secondText and thirdText, and
        // slot 1 becomes fourthText.
        super(component, v, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[1]);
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
     * Leaves every TextView as the caller last set it, since no binding expressions update them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
