/*
 * Binds a layout whose root LinearLayout holds a text view, a RecyclerView and a button, and hands
 * those three views to the parent binding class. It declares no variables and no observed fields,
 * so setVariable and onFieldChange return false and executeBindings only clears the dirty flag.
 * The constructor marks the binding dirty and requests one rebind. After that pass,
 * hasPendingBindings reports false until invalidateAll sets the flag again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ButtonRecyclerBinding extends RecyclerActionBinding {


    /**
     * Non-zero means a rebind is pending, and only bit 1 (invalidate all) is ever set. The
     * constructor replaces the -1 start value with 1 before it requests the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array. Slot 0 is the root, and slots 1 to 3 are found
        // through the ID-to-slot table in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the root layout.
    private ButtonRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets the data binding library hand back this same
        // instance when later asked for the binding of this view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Maps each layout view ID to its slot in the mapBindings array. The static block fills it
     * when the class loads, so it is complete before any constructor reads it.
     */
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
        VIEWS_WITH_IDS = (new SparseIntArray());
        VIEWS_WITH_IDS.put(2131363089, 1);
        VIEWS_WITH_IDS.put(2131362476, 2);
        VIEWS_WITH_IDS.put(2131362030, 3);
    }
}
