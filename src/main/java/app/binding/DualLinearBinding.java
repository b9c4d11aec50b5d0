/*
 * Binding for the toolbar title layout, which has a ConstraintLayout root and no data expressions.
 * The constructor maps four slots, passes the two LinearLayouts and the label to
 * DualLayoutBinding, and schedules one pass. That pass and every later one only clear the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DualLinearBinding extends DualLayoutBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		// Slots 1, 2 and 3 hold the left layout, the label and the right layout; slot 0 is the
		// root ConstraintLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362461, 1);
		sViewsWithIds.put(2131363089, 2);
		sViewsWithIds.put(2131362796, 3);
	}

	public long dirtyFlags;

	public DualLinearBinding(DataBindingComponent bindingComponent, View root) {
		// 4 slots: the root at 0 plus three views found by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private DualLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order differs from the slot order: slot 1 is leftLayout, slot 3 rightLayout
		// and slot 2 labelText.
		super(bindingComponent, root, 0, (LinearLayout)bindings[1], (LinearLayout)bindings[3], (TextView)bindings[2]);
		this.dirtyFlags = -1;
		((ConstraintLayout)bindings[0]).setTag((Object)null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// One pending pass until executeBindings clears it.
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// There are no expressions, so nothing is written to the views.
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
