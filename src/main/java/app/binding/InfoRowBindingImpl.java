/*
 * Binds a layout that can have several root views, so construction takes a View array and finds
 * tagged views instead of using an id table.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class InfoRowBindingImpl extends InfoRowBinding {

    public long dirtyFlags = -1;

    public InfoRowBindingImpl(DataBindingComponent component, View[] v) {
        // With a null id table, mapBindings fills the three slots only from views tagged for
        // binding.
        this(component, v, ViewDataBinding.mapBindings(component, v, 3, null, null));
    }

    private InfoRowBindingImpl(DataBindingComponent component, View[] v, Object[] bindings) {
        // The first root serves as the binding root; slots 0 and 1 become labelText and valueText.
        super(component, v[0], 0, (TextView) bindings[0], (TextView) bindings[1]);
        // Clears the binding tags that mapBindings read, on all three found views.
        labelText.setTag(null);
        valueText.setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        // Tags every root in the array with this binding, so getBinding works from any of them.
        setRootTag(v);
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
