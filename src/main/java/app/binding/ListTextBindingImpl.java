/*
 * Concrete binding for a title, subtitle and list layout that binds no data. Views are found by id
 * into five slots and handed to ListTextBinding. The dirty flag exists only so hasPendingBindings
 * is true until the first pass clears it.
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

public class ListTextBindingImpl extends ListTextBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS =  new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.titleView, 1);
		VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
		VIEWS_WITH_IDS.put(R.id.view, 3);
		VIEWS_WITH_IDS.put(R.id.subTitleView, 4); } public long mDirtyFlags = -1L;

	public ListTextBindingImpl(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
	}

	private ListTextBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// Casts follow ListTextBinding's parameter order: slot 2 is the recycler view, 4 the
		// subtitle, 1 the title and 3 the plain view.
		super(component, root, 0
			, (RecyclerView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (View) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized(this) { mDirtyFlags = 0x1L;}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		// Resets to the single bit; the next pass does nothing but clear it.
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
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
		// No fields are observed, so change callbacks never trigger a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
