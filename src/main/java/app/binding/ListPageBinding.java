/*
 * Locates the views of a page with a toolbar, a refreshable list, a text and an empty-state layout
 * and hands them to ToolbarListBinding. It binds no data, so each pass only clears the pending
 * flag set by the constructor or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * An implementation of {@link ToolbarListBinding} using data binding.
 */
public class ListPageBinding extends ToolbarListBinding {
    /**
     * Five child view ids in slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(2131362833, 2);
        VIEW_IDS.put(2131362785, 3);
        VIEW_IDS.put(2131362248, 4);
        VIEW_IDS.put(2131362714, 5);
    }

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over in the superclass order: empty layout (4), list (5), refresh layout (3),
        // text (2), toolbar (1).
        super(bindingComponent, root, 0, (EmptyLayout) bindings[4], (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[3], (TextView) bindings[2], (TitleToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Rejects all variable ids.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; only the flags are cleared.
            this.dirtyFlags = 0L;
        }
    }
}
