/*
 * Binding for a priced line with a ConstraintLayout root and no data expressions. The constructor
 * maps seven slots, passes the root, five TextViews and a spacer to ConstraintTextsBinding, and
 * schedules one pass. That pass and every later one only clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;

public class SixTextBinding extends ConstraintTextsBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 1 to 6 are filled by id; slot 0 is the root, which has no entry here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363179, 1);
		sViewsWithIds.put(2131363204, 2);
		// This id comes from the imported library R class, while the others are raw ids; the
		// data-binding tag id below is written out in full for the same reason.
		sViewsWithIds.put(R.id.view, 3);
		sViewsWithIds.put(2131363175, 4);
		sViewsWithIds.put(2131363174, 5);
		sViewsWithIds.put(2131363172, 6);
	}

	public long dirtyFlags;

	public SixTextBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private SixTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot mapping: 6 is the title, 5 the subtitle, 4 the price, 1 the quantity, 2 the total
		// and 3 the spacer View.
		super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[2], (View)bindings[3]);
		this.dirtyFlags = -1;
		// The root is also slot 0, so clearing its tag here comes before the binding is stored
		// under the data-binding id.
		this.rootLayout.setTag((Object)null);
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
			// No expression writes to a view, so this only clears the flag.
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
		// Always false because this binding declares no variables.
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}
}
