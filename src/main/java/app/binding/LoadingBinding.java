/*
 * Binds the loading layout, which has no variables or observed fields. The constructor locates the
 * five views by id, gives them to LoadingBaseBinding, tags the root with this binding and requests
 * one rebind; after that, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.share.R;

public class LoadingBinding extends LoadingBaseBinding {

    /**
     * Slot 0 is the root ConstraintLayout, so mapBindings is asked for six slots to hold it plus
     * the five mapped ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.loading_back, 1);
        viewIdMap.put(R.id.loading_label, 2);
        viewIdMap.put(R.id.loading_front, 3);
        viewIdMap.put(R.id.loading_middle, 4);
        viewIdMap.put(R.id.progress_bar, 5);
    }

    /**
     * Nonzero means a rebind is pending; the constructor and invalidateAll set it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (ProgressBar) bindings[5],
                (TextView) bindings[2]);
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
        // Every variable id is rejected, so setting layout variables on this binding has no
        // effect.
        return false;
    }
}
