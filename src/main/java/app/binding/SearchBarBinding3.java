/*
 * Binds a form layout with a toolbar, an input and a submit button but no variables. The
 * constructor finds the three views by id, passes them to TitleFormBinding, tags the root with
 * this binding and requests one rebind. executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;

public class SearchBarBinding3 extends TitleFormBinding{
    /**
     * Slot 0 is the root ConstraintLayout, so four slots are requested for three ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.input_layout, 2);
        viewIdMap.put(R.id.submit_button, 3);
    }

    /**
     * Nonzero means a rebind is pending; the constructor and invalidateAll set it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public SearchBarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SearchBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2], (Button) bindings[3], (TitleToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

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
        // No variable id is accepted, so the views are never filled from layout variables.
        return false;
    }
}
