/*
 * Concrete binding for the loading layout, which declares no variables. The constructor maps the
 * root, a progress bar and a text view by id, passes the two children to the base class, tags the
 * root with this binding and schedules a first rebind. A single dirty flag marks a pending rebind;
 * invalidateAll sets it, and executeBindings clears it without updating views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanviza.library.R;

public class LoadingBindingImpl extends BaseLoadingBinding {

    /**
     * Slot 0 is the root; these ids fill slots 1 and 2, so mapBindings is asked for 3 entries.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.loading_bar, 1);
        viewIndexMap.put(R.id.text_tv, 2);
    }

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[2]);
        LinearLayout view = (LinearLayout) bindings[0];
        view.setTag(null);
        // Registers this binding on the root so DataBindingUtil can retrieve it from the view.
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
     * Nonzero means pending; the constructor overwrites this initial -1 with 1.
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
