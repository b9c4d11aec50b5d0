/*
 * Concrete binding for the planet page. A static map assigns eight view ids to slots 1 to 8, and
 * the public constructor lets mapBindings collect the views into a 9-slot array. The private
 * constructor casts each slot to its view type and passes them to the base class. It then
 * registers itself on the root and schedules the first bind, which only clears the dirty flag
 * because the layout has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.ui.planet.view.PlanetBannerView;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanetPageBindingImpl extends PlanetPageBinding {
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    /**
     * Starts at -1, is set to 0x1 by the constructor and invalidateAll, and becomes 0 after
     * executeBindings; any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        // View id -> index in the bindings array
        sViewIdsMap.put(2131362785, 1);
        sViewIdsMap.put(2131362821, 2);
        sViewIdsMap.put(2131361952, 3);
        sViewIdsMap.put(2131362366, 4);
        sViewIdsMap.put(2131362248, 5);
        sViewIdsMap.put(2131362256, 6);
        sViewIdsMap.put(2131362782, 7);
        sViewIdsMap.put(2131362912, 8);
    }

    public PlanetPageBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewIdsMap));
    }

    private PlanetPageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 0 is the root ConstraintLayout. Slots 1 to 8 reach the base class out of index
        // order; for example, slot 3 becomes the banner and slot 1 the refresh layout.
        super(_bindingComponent, _root, 0, (PlanetBannerView) _bindings[3], (EmptyLayout) _bindings[5], (ErrorView) _bindings[6], (IndicatorLayout) _bindings[4], (RecyclerView) _bindings[7], (SmartRefreshLayout) _bindings[1], (NestedScrollView) _bindings[2], (ConstraintLayout) _bindings[8]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x01L;
        }
        // The first bind pass is requested only once the binding is fully built and tagged on its
        // root.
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
