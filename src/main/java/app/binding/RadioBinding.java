/*
 * Binds a layout given as an array of root views, holding a hint text and a radio group, and
 * passes them to RadioTextBinding. It has no variables, so each pass only clears the pending flag.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An implementation of {@link RadioTextBinding} using data binding.
 */
public class RadioBinding extends RadioTextBinding {
    public long dirtyFlags = -1L;

    public RadioBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings searches all given roots for two views; no id map is passed.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private RadioBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; slot 1 is the radio group and slot 0 the hint text.
        super(bindingComponent, roots[0], 0, (RadioGroup) bindings[1], (TextView) bindings[0]);
        this.optionGroup.setTag(null);
        this.hintText.setTag(null);
        // Tags every root with this binding, since the layout is handled as several root views.
        setRootTag(roots);
        synchronized (this) {
            this.dirtyFlags = 1L;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
