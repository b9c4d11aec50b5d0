/*
 * Concrete binding for a list screen with search, refresh, empty and error views. A static table
 * maps view ids to slots 1 to 11, and the constructor collects the inflated views into a 12-slot
 * array. It hands them to the base class in that class's parameter order and registers itself on
 * the root view. There are no variables or observed fields, so binding only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.threeds2.R;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListRefreshBindingImpl extends SearchResultBinding {
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // View id -> index in the bindings array
        sViewIdsMap.put(2131362421, 1);
        sViewIdsMap.put(2131363201, 2);
        sViewIdsMap.put(2131362823, 3);
        sViewIdsMap.put(R.id.image, 4);
        sViewIdsMap.put(2131362389, 5);
        sViewIdsMap.put(2131362418, 6);
        sViewIdsMap.put(com.paypal.pyplcheckout.R.id.view, 7);
        // The ids at slots 8 to 11 are the same values that PlanetPageBindingImpl maps to its
        // refresh layout, empty layout, error view and recycler view, though at different indices
        // there.
        sViewIdsMap.put(2131362785, 8);
        sViewIdsMap.put(2131362248, 9);
        sViewIdsMap.put(2131362256, 10);
        sViewIdsMap.put(2131362782, 11);
    }

    public ListRefreshBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, sViewIdsMap));
    }

    private ListRefreshBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots are not passed in index order: slot 9 becomes the EmptyLayout argument and slot 11
        // the RecyclerView, so a changed index in the static map must be matched here, or the cast
        // fails with ClassCastException. Slot 0, the root LinearLayout, is not passed on.
        super(_bindingComponent, _root, 0, (EmptyLayout) _bindings[9], (ErrorView) _bindings[10], (ImageView) _bindings[4], (EditText) _bindings[5], (ImageView) _bindings[6], (ImageView) _bindings[1], (RecyclerView) _bindings[11], (SmartRefreshLayout) _bindings[8], (ConstraintLayout) _bindings[3], (TextView) _bindings[2], (View) _bindings[7]);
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only marks the binding clean, which stops
        // hasPendingBindings from reporting work.
        synchronized(this) {
            dirtyFlags = 0x00L;
        }
    }
}
