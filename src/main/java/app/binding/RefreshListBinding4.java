/*
 * Binding for a list screen with a ConstraintLayout root, a toolbar, a pull-to-refresh container,
 * a RecyclerView and an empty-state view. The constructor maps five slots, passes four of them to
 * ListToolbarBinding and schedules one pass. There are no data expressions, so each pass only
 * clears the dirty flag and setVariable refuses every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBinding4 extends ListToolbarBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// One id comes from an imported library R class and the rest are raw ids; each must match
		// a view in the inflated layout, or its slot stays null.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(2131362785, 2);
		sViewsWithIds.put(2131362248, 3);
		sViewsWithIds.put(2131362599, 4);
	}

	public long dirtyFlags;

	public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 is the EmptyLayout, 4 the RecyclerView, 2 the SmartRefreshLayout and 1 the
		// toolbar.
		super(bindingComponent, root, 0, (EmptyLayout)bindings[3], (RecyclerView)bindings[4], (SmartRefreshLayout)bindings[2], (TitleToolbar)bindings[1]);
		this.dirtyFlags = -1;
		((ConstraintLayout)bindings[0]).setTag((Object)null);
		// The data-binding id is written out in full because the R imported in this file belongs
		// to another package.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized(this) {
			// One pending pass until executeBindings clears it.
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No views take bound values, so this only resets the pending state.
			this.dirtyFlags = 0;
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
		synchronized(this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Always false because the layout declares no variables.
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}
}
