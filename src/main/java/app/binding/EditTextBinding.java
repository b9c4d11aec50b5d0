/*
 * Concrete binding for the edit-text layout. It maps three view slots from the inflated root,
 * hands slots 1 and 2 to the base, and registers itself on the root. It binds no variables, so the
 * dirty flag only records a pending first pass, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanviza.global.R;

public class EditTextBinding extends BaseEditTextBinding {
    
    public EditTextBinding(DataBindingComponent bindingComponent,View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root, and sViewIds assigns the two id'd
        // children to slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private EditTextBinding(DataBindingComponent bindingComponent,View root, Object[] views) {
        super(bindingComponent, root,0,(EditText) views[1],(TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Bit 1 marks the first pass; hasPendingBindings reports true until executeBindings clears
        // it.
        synchronized(this) {mDirtyFlags = 1l;
        }requestRebind();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        sViewIds.put(R.id.editText, 1);
        sViewIds.put(R.id.titleText, 2);
    }

    public long mDirtyFlags =-1L;

    @Override
    public void executeBindings() {
        synchronized (this){
            mDirtyFlags =0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags !=0L) {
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
    public boolean onFieldChange(int LocalFieldId,Object object,int fieldId) {
        return false;
    }
}
