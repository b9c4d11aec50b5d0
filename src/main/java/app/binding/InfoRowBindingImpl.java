package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

/**
 * Binding over an array of root views, with v[0] as root, holding a label and a value.
 */
public class InfoRowBindingImpl extends InfoRowBinding {

    public long dirtyFlags = -1;

    public InfoRowBindingImpl(e_2 component, View[] v) {
        // Three slots with no id map. Slot 2 is an ImageView with no field; only its tag is
        // cleared.
        Object[] bindings = ViewDataBinding.l(component, v, 3, null);
        super(component, v[0], 0, (TextView) bindings[0], (TextView) bindings[1]);
        labelText.setTag(null);
        valueText.setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        r(v);
        synchronized(this) {
            // Only bit 1 is used, and d() clears it.
            dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
