/*
 * Binds a layout with several root views and fourteen tagged views, which it hands to
 * OrderDetailBinding's constructor. It declares no variables, so its rebind cycle only sets and
 * clears a dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ProductDetailBinding2 extends OrderDetailBinding {

    public long dirtyFlags = -1;

    public ProductDetailBinding2(DataBindingComponent component, View[] views) {
        // With a null id table, all 14 slots are filled from view binding tags.
        this(component, views, ViewDataBinding.mapBindings(component, views, 14, null, null));
    }

    private ProductDetailBinding2(DataBindingComponent component, View[] views, Object[] bindings) {
        // views[0] serves as the root. Slot 0 here is a TextView, and slots 2, 5 and 6 are not
        // passed to the superclass.
        super(component, views[0], 0, (TextView) bindings[4], (TextView) bindings[1], (Group) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (RecyclerView) bindings[3], (Group) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[0], (TextView) bindings[7]);
        // Clears the binding tags that mapBindings used, both on the stored fields and, through
        // direct casts, on slots 2, 5 and 6.
        titleView.setTag(null);
        subtitleView.setTag(null);
        detailGroup.setTag(null);
        priceView.setTag(null);
        totalView.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((TextView) bindings[6]).setTag(null);
        itemList.setTag(null);
        actionGroup.setTag(null);
        statusView.setTag(null);
        noteView.setTag(null);
        addressView.setTag(null);
        contactView.setTag(null);
        // Tags each root in the array with this binding, so getBinding works from any of them.
        setRootTag(views);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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

    /**
     * Only clears the flag; no view is updated, since the layout declares no binding expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
