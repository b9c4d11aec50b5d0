/*
 * Binds a layout with a view pager and an indicator but no variables. The constructor locates both
 * views by id, tags the root with this binding and requests one rebind. executeBindings only
 * clears the dirty flag, so paging content is set up outside this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.IndicatorLayout;

public class PagerBinding extends PagerBaseBinding {

    /**
     * Slot 0 is the root ConstraintLayout, hence three slots for two ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(R.id.view_pager, 1);
        viewIdMap.put(R.id.indicator, 2);
    }
    /**
     * Nonzero means a rebind is pending; set to 1 by the constructor and invalidateAll, and reset
     * to 0 by executeBindings.
     */
    public long dirtyFlags = -1L;

    public PagerBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (IndicatorLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observables are registered (local field count 0), so every change report is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
        synchronized (this) {
            if(dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
