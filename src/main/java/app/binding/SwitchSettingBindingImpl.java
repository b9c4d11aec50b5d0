/*
 * Concrete setting-row binding built over an array of root views rather than a single root.
 * mapBindings locates four views with no id map, so they are found through the layout's binding
 * tags. The constructor passes the first root to the base class. There are no variables, so a bind
 * pass clears the dirty flag only.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

public class SwitchSettingBindingImpl extends SwitchSettingBinding {

    public long dirtyFlags = -1L;

    public SwitchSettingBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SwitchSettingBindingImpl(DataBindingComponent _bindingComponent, View[] _root, Object[] _bindings) {
        // _root[0] serves as the single root the base class needs, and an empty array throws
        // ArrayIndexOutOfBoundsException here. Slot 0 is the description and slot 3 the divider.
        super(_bindingComponent, _root[0], 0, (TextView) _bindings[1], (View) _bindings[3], (SwitchButton) _bindings[2], (TextView) _bindings[0]);
        titleView.setTag(null);
        divider.setTag(null);
        switchButton.setTag(null);
        descriptionView.setTag(null);
        // Tags each root view with this binding, so the binding can be found again from any of
        // them.
        setRootTag(_root);
        synchronized(this) {
            dirtyFlags = 0x01L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x00L;
        }
    }
}
