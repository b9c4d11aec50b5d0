/*
 * Binds a root ConstraintLayout and six child views located by ID: an ImageView, three TextViews,
 * a divider View and an EditText. The views are passed to InputBaseBinding in the order its
 * constructor expects. No variables or observed fields exist, so the dirty flag is the whole
 * state. The constructor and invalidateAll set it to 1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;

public class InputBinding extends InputBaseBinding {


    /**
     * Non-zero means a rebind is pending. The constructor replaces the -1 start value with 1.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray VIEWS_WITH_IDS;


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362421, 1);
        VIEWS_WITH_IDS.put(2131363201, 2);
        VIEWS_WITH_IDS.put(2131363190, 3);
        // Slot 4 takes its ID from the imported R class, and the constructor passes that slot as
        // the divider View.
        VIEWS_WITH_IDS.put(R.id.view, 4);
        VIEWS_WITH_IDS.put(2131362221, 5);
        VIEWS_WITH_IDS.put(2131363181, 6);
    }


    public InputBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root and slots 1 to 6 come from the ID table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the root layout.
    private InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the edit text is slot 5 and the image
        // slot 1. The text views are slots 6, 3 and 2 and the divider slot 4, so reordering the
        // table means updating these casts.
        super(bindingComponent, root, 0, (EditText) bindings[5], (ImageView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Uses the data binding library's R class for the tag key, since the imported R class is a
        // different one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
