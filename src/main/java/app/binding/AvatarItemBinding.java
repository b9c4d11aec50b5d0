/*
 * Binds an avatar list-item layout that has no variables or observed fields; its views are found
 * by id and passed to the ProfileCardBinding superclass. Construction maps the views, tags the
 * root with this binding and schedules one rebind. executeBindings then only clears the dirty
 * state, so this class writes no data into the views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarItemBinding extends ProfileCardBinding  {

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root
     * layout and the highest slot is 8, which is why nine slots are requested.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.item_number, 1);
        viewIdMap.put(R.id.item_name, 2);
        viewIdMap.put(R.id.item_level, 3);
        viewIdMap.put(R.id.item_image, 4);
        viewIdMap.put(R.id.item_fashion, 5);
        viewIdMap.put(R.id.item_distance, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.item_base, 8);
    }
    /**
     * Starts at -1 (all bits set) until the constructor replaces it with 1; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public AvatarItemBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[8], (CircleImageView) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[7]);
        this.rootLayout.setTag(null);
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
