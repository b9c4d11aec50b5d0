/*
 * Finds the form-input views once through an id-to-slot table and hands them to FormInputBinding.
 * With no variables or observed fields, its rebind cycle only flips a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.paypal.pyplcheckout.R;

public class FormInputBindingImpl extends FormInputBinding {

    /**
     * Six ids map to slots 1 through 6; R.id.view lands in slot 4, which the constructor passes as
     * a plain View.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = viewIds = new SparseIntArray();
        sparseArray.put(2131362421, 1);
        sparseArray.put(2131363201, 2);
        sparseArray.put(2131363190, 3);
        sparseArray.put(R.id.view, 4);
        sparseArray.put(2131362221, 5);
        sparseArray.put(2131363181, 6);
    }

    public long dirtyFlags = -1;

    public FormInputBindingImpl(DataBindingComponent component, View v) {
        // Seven slots cover the root at 0 plus the six ids above.
        this(component, v, ViewDataBinding.mapBindings(component, v, 7, null, viewIds));
    }

    private FormInputBindingImpl(DataBindingComponent component, View v, Object[] bindings) {
        // Slot order differs from argument order: slot 5 becomes editText, slot 1 imageView, slot
        // 6 titleText and slot 3 subtitleText.
        super(component, v, 0, (EditText) bindings[5], (ImageView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Sets bit 1 and requests a rebind; executeBindings later clears it.
     */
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
