/*
 * Binds a layout of four value TextViews that has no variables. The constructor finds them by id,
 * hands them to StatsBaseBinding, tags the root with this binding and requests one rebind.
 * executeBindings only clears the dirty flag, so the values are set by outside code.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;

public class StatsBinding2 extends StatsBaseBinding{

    /**
     * Slot 0 is the root LinearLayout, hence five slots for four ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.first_value, 1);
        viewIdMap.put(R.id.second_value, 2);
        viewIdMap.put(R.id.third_value, 3);
        viewIdMap.put(R.id.fourth_value, 4);
    }

    /**
     * Nonzero means a rebind is pending; set to 1 by the constructor and invalidateAll, and
     * cleared by executeBindings.
     */
    public long dirtyFlags = -1L;

    public StatsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private StatsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and every change report is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            if(dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
