/*
 * Binds a label-and-icon layout that has no variables. The constructor finds the views by id,
 * hands them to LabelImageBaseBinding, tags the root with this binding and requests one rebind.
 * executeBindings only clears the dirty flag, and setVariable and onFieldChange refuse every
 * input, so the views are filled by outside code rather than by this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;

public class LabelImageBinding extends LabelImageBaseBinding{

    /**
     * Slot 0 is the root ConstraintLayout, which is why three slots are requested for two ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(R.id.label_image_label, 1);
        viewIdMap.put(R.id.label_image_icon, 2);
    }
    /**
     * Nonzero means a rebind is pending; the constructor and invalidateAll set it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public LabelImageBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, 
                viewIdMap));
    }

    private LabelImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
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
        return false;
    }
}
