/*
 * Builds the list-screen binding from its view tree, binding no data expressions. A static table
 * maps five view ids to slots 1 to 5, the library fills a six-slot array with the root in slot 0,
 * and the private constructor casts the slots into the base class. A dirty-flag word guarded by
 * the instance lock marks pending rebinds, which executeBindings clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListBindingImpl extends ProductListBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 1 holds the toolbar and slot 2 the refresh layout; the constructor relies on these
        // slots holding views of those types.
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(2131362785, 2);
        VIEW_ID_MAP.put(2131361909, 3);
        VIEW_ID_MAP.put(2131361988, 4);
        VIEW_ID_MAP.put(2131362149, 5);
    }

    public ProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root at index 0 and the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }
    /**
     * The argument order follows the base constructor: the RecyclerView from slot 3, the spacer
     * view from slot 4, the button from slot 5, then the refresh layout and the toolbar.
     */
    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (Button) bindings[5]
            , (SmartRefreshLayout) bindings[2]
            , (TitleToolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Marks a first pass as pending so hasPendingBindings reports true until
                // executeBindings runs.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingLocaleLayoutDirection) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the single flag and schedules a pass, which then clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the flags under the lock so a value written on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

}
