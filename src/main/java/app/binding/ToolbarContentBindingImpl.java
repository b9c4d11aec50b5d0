/*
 * Concrete binding for a layout with a toolbar over content inside a root LinearLayout. Four views
 * are found by id into slots 1 to 4 and passed to the base constructor. The layout has no
 * variables or observable fields, so setVariable and onFieldChange always decline. invalidateAll
 * and executeBindings only set and clear one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;

public class ToolbarContentBindingImpl extends ActionBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar comes from a named resource id and the other three entries from numeric ids.
        // They fill slots 1 to 4, and the five slots passed to mapBindings add the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(2131363082, 2);
        sViewsWithIds.put(2131363090, 3);
        sViewsWithIds.put(2131362791, 4);
    }
    public long mDirtyFlags = -1L;

    public ToolbarContentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 and slot 2 are passed as the two text views, slot 3 as the button and slot 1 as
        // the toolbar. These indexes must stay in step with the id map above.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (TitleToolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets a later lookup on that view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the one bit this binding uses.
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
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
