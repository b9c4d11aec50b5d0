/*
 * Concrete binding for the card layout when it has several root views. It collects the views from
 * all roots into three slots, hands them to the base class and tracks one dirty bit. The layout
 * has no variables or observable fields, so setVariable and onFieldChange always decline.
 * executeBindings only clears the bit that invalidateAll sets before it requests a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionCardBindingImpl extends ActionCardBinding  {

    public long mDirtyFlags = -1L;

    public ActionCardBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The two null arguments mean there are no included layouts and no id-only views, so all
        // three slots are filled from binding tags.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null));
    }
    private ActionCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes the icon, slot 1 the label and slot 2 the button; the 0 before them tells
        // ViewDataBinding that there are no observable fields to watch.
        super(bindingComponent, roots[0], 0
            , (Button) bindings[2]
            , (ImageView) bindings[0]
            , (TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        // With an array of roots, the binding is stored on each root, so a lookup from any of them
        // finds it.
        setRootTag(roots);
        invalidateAll();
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
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves bit 0x1 set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
