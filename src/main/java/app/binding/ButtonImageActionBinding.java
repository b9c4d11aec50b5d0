/*
 * Binding for a layout with a button, an icon and a title inside a LinearLayout, with no data
 * expressions. The constructor maps four slots by index and passes them to
 * ButtonImageLayoutBinding. Each later pass only clears the dirty flag, and setVariable accepts no
 * variable, so callers drive the views through the public fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ButtonImageActionBinding extends ButtonImageLayoutBinding {
	/**
	 * Slots 1, 2 and 3 become iconView, titleText and actionButton; slot 0 is the LinearLayout
	 * passed as contentLayout.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362247, 1);
		sViewsWithIds.put(2131362249, 2);
		sViewsWithIds.put(2131362246, 3);
	}

	public long dirtyFlags;

	public ButtonImageActionBinding(DataBindingComponent bindingComponent, View root) {
		// 4 slots: slot 0 plus the three views found through sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private ButtonImageActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Button)bindings[3], (ImageView)bindings[1], (TextView)bindings[2], (LinearLayout)bindings[0]);
		this.dirtyFlags = -1;
		this.contentLayout.setTag((Object)null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// Bit 1 is the only flag; it keeps hasPendingBindings true until the first pass runs.
			this.dirtyFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// No expression writes to any view, so a pass only clears the pending state.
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
