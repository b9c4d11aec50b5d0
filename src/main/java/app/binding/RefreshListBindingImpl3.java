/*
 * Places the refreshable list views in seven slots by id with mapBindings, and the constructor
 * hands them to RefreshListBinding3. The binding declares no variables and observes nothing, so
 * its rebind cycle only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl3 extends RefreshListBinding3 {

    /**
     * Slot 0 is left out because mapBindings fills it with the root itself.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = viewIds = new SparseIntArray();
        sparseArray.put(2131362682, 1);
        sparseArray.put(2131362785, 2);
        sparseArray.put(2131362248, 3);
        sparseArray.put(2131362256, 4);
        sparseArray.put(2131362782, 5);
        sparseArray.put(2131362912, 6);
    }

    public long dirtyFlags = -1;

    public RefreshListBindingImpl3(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 7, null, viewIds));
    }

    private RefreshListBindingImpl3(DataBindingComponent component, View v, Object[] bindings) {
        // Slot 0 goes in as rootLayout; slot 3 is the EmptyLayout, slot 5 the RecyclerView, slot 2
        // the SmartRefreshLayout and slot 6 the FrameLayout.
        super(component, v, 0, (ConstraintLayout) bindings[0], (EmptyLayout) bindings[3], (ErrorView) bindings[4],
                (TextView) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[2],
                (FrameLayout) bindings[6]);
        // Clears the root's plain tag; the binding reference is stored separately under the keyed
        // dataBinding tag on the next line.
        rootLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);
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

    /**
     * Every variable id is refused, since this layout declares none.
     */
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
