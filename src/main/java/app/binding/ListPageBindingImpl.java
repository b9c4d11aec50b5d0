/*
 * Concrete binding for the list page. All seven non-root views are located by id into slots 1 to 7
 * and passed to the base constructor, and the root ConstraintLayout occupies slot 0. The layout
 * has no variables or observable fields, so setVariable and onFieldChange always decline.
 * invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListPageBindingImpl extends ListPageBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar and view entries come from named resource ids; the other five entries are
        // numeric ids. Together they fill slots 1 to 7, and the eight slots passed to mapBindings
        // add the root at slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(2131362785, 3);
        sViewsWithIds.put(2131362248, 4);
        sViewsWithIds.put(2131362256, 5);
        sViewsWithIds.put(2131362782, 6);
        sViewsWithIds.put(2131362912, 7);
    }
    public long mDirtyFlags = -1L;

    public ListPageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the empty layout, slot 5 the error view, slot 6 the list, slot 3 the
        // refresh layout, slot 7 the frame, slot 1 the toolbar and slot 2 the plain view. Changing
        // the id map requires changing these indexes too.
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[4]
            , (ErrorView) bindings[5]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (TitleToolbar) bindings[1]
            , (View) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This lets a later binding lookup on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit; it exists just to mark that a first pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so this only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
