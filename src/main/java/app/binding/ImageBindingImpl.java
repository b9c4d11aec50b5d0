/*
 * Concrete binding for the single-image layout. The constructor maps the inflated views into an
 * array, passes the ImageView to the base class and registers itself on the root. With no
 * variables or observed fields, a bind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adyen.threeds2.R;

public class ImageBindingImpl extends ImageBinding {
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    /**
     * Bit 0x1 is the only bit used and means everything needs binding; any nonzero value makes
     * hasPendingBindings report true until executeBindings resets it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIdsMap.put(R.id.image, 1);
    }

    public ImageBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings fills an array of 2 slots: slot 0 is the root LinearLayout, and slot 1 is
        // the view whose id the static map sends to index 1.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, sViewIdsMap));
    }

    private ImageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1]);
        ((LinearLayout) _bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // The layout declares no variables, so every id is rejected.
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
