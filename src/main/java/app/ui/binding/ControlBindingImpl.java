/*
 * Concrete binding for the control layout, which declares no variables. The constructor maps the
 * root and three children by id into an array, hands the children to the base class, tags the root
 * with this binding and schedules a first rebind. A single dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanviza.library.R;

public class ControlBindingImpl extends BaseControlBinding {

    /**
     * Slot 0 holds the root itself; these ids fill slots 1 to 3, which is why mapBindings is asked
     * for 4 entries.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.icon_iv, 1);
        viewIndexMap.put(R.id.text_tv, 2);
        viewIndexMap.put(R.id.control_btn, 3);
    }

    public ControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2]);
        LinearLayout view = (LinearLayout) bindings[0];
        view.setTag(null);
        // This tag lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Mark everything dirty and schedule the first rebind
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Any nonzero value means a rebind is pending; the constructor replaces this initial -1 with
     * 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
