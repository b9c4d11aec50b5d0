/*
 * Concrete binding for a two-text layout rooted in a LinearLayout. Two text views are found by id
 * into slots 1 and 2 and passed to the base constructor. No variables or observable fields exist,
 * so setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairBindingImpl extends TwoTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two ids fill slots 1 and 2. With the root at slot 0, that makes the three slots
        // requested below.
        sViewsWithIds.put(2131363189, 1);
        sViewsWithIds.put(2131363145, 2);
    }
    public long mDirtyFlags = -1L;

    public TextPairBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TextPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1 second, so the id registered second in the map becomes
        // the base class's first text view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // This lets a later lookup on the root find this binding instead of creating one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit, used just to mark a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so this only marks the binding as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
