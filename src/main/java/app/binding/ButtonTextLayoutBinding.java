/*
 * Binding for the checkout result layout, which has a LinearLayout root and no data expressions.
 * The constructor maps three slots and passes the button and message text to ButtonTextBinding.
 * Every later pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ButtonTextLayoutBinding extends ButtonTextBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 1 becomes messageText and slot 2 confirmButton; slot 0 is the root LinearLayout.
		sViewsWithIds.put(2131362695, 1);
		sViewsWithIds.put(2131362116, 2);
	}

	public long dirtyFlags;

	public ButtonTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ButtonTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the superclass parameters, not the slot numbers: slot 2 goes
		// first as confirmButton.
		super(bindingComponent, root, 0, (Button)bindings[2], (TextView)bindings[1]);
		this.dirtyFlags = -1;
		((LinearLayout)bindings[0]).setTag((Object)null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// Marks one pending pass so hasPendingBindings is true until executeBindings runs.
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No view takes a bound value, so this only clears the pending bit.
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
