/*
 * Binds a five-slot layout under a root ConstraintLayout: a toolbar, an empty-state layout, an
 * error view and a RecyclerView. Each child is located by ID through VIEWS_WITH_IDS and handed to
 * the parent binding. There are no variables or observed fields, so the only state is the dirty
 * flag. The constructor and invalidateAll set it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;

public class ErrorListBinding2 extends ErrorListBinding {


    /**
     * Non-zero means a rebind is pending. Only the value 1 is set after construction.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEWS_WITH_IDS =  new SparseIntArray();
        // Slot 1 uses the toolbar ID from the imported R class, and slots 2 to 4 use fixed IDs.
        // The constructor casts slot 2 to EmptyLayout, slot 3 to ErrorView and slot 4 to
        // RecyclerView, so this table and those casts must change together.
        VIEWS_WITH_IDS.put(R.id.toolbar , 1);
        VIEWS_WITH_IDS.put(2131362248, 2);
        VIEWS_WITH_IDS.put(2131362256, 3);
        VIEWS_WITH_IDS.put(2131362782, 4);
    }


    public ErrorListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the root layout.
    private ErrorListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0, (EmptyLayout) bindings[2], (ErrorView) bindings[3],
                (RecyclerView) bindings[4], (TitleToolbar) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The dataBinding tag key comes from the data binding library's own R class, written out
        // in full because the imported R class is a different one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

}
