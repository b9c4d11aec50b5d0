/*
 * Concrete binding for the refreshable list layout that binds no data. Six ids map to slots 1 to 6
 * of a seven-slot array, with the root at 0. The constructor casts each slot to its view type,
 * passes them to RefreshListBinding2, and queues one pass that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl2 extends RefreshListBinding2 {

	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Keys are view ids and values are slot numbers, each used once. The array from
		// mapBindings must be larger than the largest slot number, 6.
		VIEWS_WITH_IDS =  new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.toolbar, 1);
		VIEWS_WITH_IDS.put(R.id.refresh_layout, 2);
		VIEWS_WITH_IDS.put(R.id.expire_layout, 3);
		VIEWS_WITH_IDS.put(R.id.error_view, 4);
		VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
		VIEWS_WITH_IDS.put(R.id.header_container, 6); } public long mDirtyFlags = -1L;

	public RefreshListBindingImpl2(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, VIEWS_WITH_IDS));
	}

	private RefreshListBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
		// Casts follow RefreshListBinding2's order: slot 3 is the empty layout, 4 the error view,
		// 5 the recycler, 2 the refresh layout, 6 the header and 1 the toolbar.
		super(component, root, 0
			, (EmptyLayout) bindings[3], (ErrorView) bindings[4], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[2], (FrameLayout) bindings[6], (TitleToolbar) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized(this) { mDirtyFlags = 0x1L;}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Only true between construction or invalidateAll and the next pass.
			if (mDirtyFlags != 0) { return true;}
			return false;
		}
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
			mDirtyFlags = 0;
		}
	}
}
